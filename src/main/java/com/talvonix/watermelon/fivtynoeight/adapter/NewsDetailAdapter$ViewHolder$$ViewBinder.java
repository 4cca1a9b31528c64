/*
 * Copies the views of one news-detail row into the fields of a NewsDetailAdapter.ViewHolder, and
 * clears them again. bind looks up each of 21 view ids in the source view, casts each view to its
 * field's declared type and stores it. unbind sets the same 21 fields back to null. The holder's
 * constructor reaches bind through ButterKnife.bind, so every field is filled before the adapter
 * touches it.
 */
package com.talvonix.watermelon.fivtynoeight.adapter;

import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;

public class NewsDetailAdapter$ViewHolder$$ViewBinder<T extends NewsDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, so if the layout lacks any of these ids, binding
     * fails with an error that names the field from its description string. castView then casts
     * the view to the field type, and a view of the wrong class fails the same way. Ids from all
     * three row sections (rl1, rl2, rl3) are required, even though the adapter shows only one
     * section per news type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.commentItemTitle = finder.castView(finder.findRequiredView(source, R.id.comment_item_title, "field 'commentItemTitle'"), R.id.comment_item_title, "field 'commentItemTitle'");
        target.commentItemImg = finder.castView(finder.findRequiredView(source, R.id.comment_item_img, "field 'commentItemImg'"), R.id.comment_item_img, "field 'commentItemImg'");
        target.commentItemContent = finder.castView(finder.findRequiredView(source, R.id.comment_item_content, "field 'commentItemContent'"), R.id.comment_item_content, "field 'commentItemContent'");
        target.commentItemTime = finder.castView(finder.findRequiredView(source, R.id.comment_item_time, "field 'commentItemTime'"), R.id.comment_item_time, "field 'commentItemTime'");
        // The snake_case fields from here to comment_item_pl are written only for news type "1",
        // but they are still required for every row because all types share one layout.
        target.comment_item_view = finder.castView(finder.findRequiredView(source, R.id.comment_item_view, "field 'comment_item_view'"), R.id.comment_item_view, "field 'comment_item_view'");
        target.comment_item_like = finder.castView(finder.findRequiredView(source, R.id.comment_item_like, "field 'comment_item_like'"), R.id.comment_item_like, "field 'comment_item_like'");
        target.comment_item_zan = finder.castView(finder.findRequiredView(source, R.id.comment_item_zan, "field 'comment_item_zan'"), R.id.comment_item_zan, "field 'comment_item_zan'");
        target.comment_item_pl = finder.castView(finder.findRequiredView(source, R.id.comment_item_pl, "field 'comment_item_pl'"), R.id.comment_item_pl, "field 'comment_item_pl'");
        target.itemRl1 = finder.castView(finder.findRequiredView(source, R.id.item_rl1, "field 'itemRl1'"), R.id.item_rl1, "field 'itemRl1'");
        target.itemRl2Img = finder.castView(finder.findRequiredView(source, R.id.item_rl2_img, "field 'itemRl2Img'"), R.id.item_rl2_img, "field 'itemRl2Img'");
        target.itemRl2Title = finder.castView(finder.findRequiredView(source, R.id.item_rl2_title, "field 'itemRl2Title'"), R.id.item_rl2_title, "field 'itemRl2Title'");
        target.itemRl2Dm = finder.castView(finder.findRequiredView(source, R.id.item_rl2_dm, "field 'itemRl2Dm'"), R.id.item_rl2_dm, "field 'itemRl2Dm'");
        target.itemRl2Wh = finder.castView(finder.findRequiredView(source, R.id.item_rl2_wh, "field 'itemRl2Wh'"), R.id.item_rl2_wh, "field 'itemRl2Wh'");
        target.itemRl2Content = finder.castView(finder.findRequiredView(source, R.id.item_rl2_content, "field 'itemRl2Content'"), R.id.item_rl2_content, "field 'itemRl2Content'");
        target.itemRl2 = finder.castView(finder.findRequiredView(source, R.id.item_rl2, "field 'itemRl2'"), R.id.item_rl2, "field 'itemRl2'");
        target.itemRl3Title = finder.castView(finder.findRequiredView(source, R.id.item_rl3_title, "field 'itemRl3Title'"), R.id.item_rl3_title, "field 'itemRl3Title'");
        target.itemRl3 = finder.castView(finder.findRequiredView(source, R.id.item_rl3, "field 'itemRl3'"), R.id.item_rl3, "field 'itemRl3'");
        // commentLl is the click target for the rl1 and rl2 sections, separate from the itemRl1
        // and itemRl2 containers themselves.
        target.commentLl = finder.castView(finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'"), R.id.comment_ll, "field 'commentLl'");
        target.item_rl3_num = finder.castView(finder.findRequiredView(source, R.id.item_rl3_num, "field 'item_rl3_num'"), R.id.item_rl3_num, "field 'item_rl3_num'");
        target.item_rl3_img = finder.castView(finder.findRequiredView(source, R.id.item_rl3_img, "field 'item_rl3_img'"), R.id.item_rl3_img, "field 'item_rl3_img'");
        // comment_rl1_more is the view the adapter hides for news type "5".
        target.comment_rl1_more = finder.castView(finder.findRequiredView(source, R.id.comment_rl1_more, "field 'comment_rl1_more'"), R.id.comment_rl1_more, "field 'comment_rl1_more'");
    }

    /**
     * Nulls every field bind set, in the same order, so the holder keeps no references to the
     * row's views after unbinding. The two lists must stay in step whenever a field is added or
     * removed.
     */
    @Override
    public void unbind(T target) {
        target.commentItemTitle = null;
        target.commentItemImg = null;
        target.commentItemContent = null;
        target.commentItemTime = null;
        target.comment_item_view = null;
        target.comment_item_like = null;
        target.comment_item_zan = null;
        target.comment_item_pl = null;
        target.itemRl1 = null;
        target.itemRl2Img = null;
        target.itemRl2Title = null;
        target.itemRl2Dm = null;
        target.itemRl2Wh = null;
        target.itemRl2Content = null;
        target.itemRl2 = null;
        target.itemRl3Title = null;
        target.itemRl3 = null;
        target.commentLl = null;
        target.item_rl3_num = null;
        target.item_rl3_img = null;
        target.comment_rl1_more = null;
    }
}
