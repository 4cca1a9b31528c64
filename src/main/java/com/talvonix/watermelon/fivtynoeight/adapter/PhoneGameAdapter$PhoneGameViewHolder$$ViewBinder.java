/*
 * Copies the seven views of a phone-game row into the fields of a
 * PhoneGameAdapter.PhoneGameViewHolder, and clears them again. bind finds each id in the source
 * view as a required view and casts it to the field's type. It fails with an error naming the
 * field if the view is absent or of another class. unbind nulls the same seven fields.
 */
package com.talvonix.watermelon.fivtynoeight.adapter;

import butterknife.ButterKnife;

import com.talvonix.watermelon.fivtynoeight.R;

public class PhoneGameAdapter$PhoneGameViewHolder$$ViewBinder<T extends PhoneGameAdapter.PhoneGameViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Reached from ButterKnife.bind in the holder's constructor, so all fields are set before the
     * adapter binds any data.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.itemDuowanOneLogo = finder.castView(finder.findRequiredView(source, R.id.item_duowan_one_logo, "field 'itemDuowanOneLogo'"), R.id.item_duowan_one_logo, "field 'itemDuowanOneLogo'");
        target.itemDuowanOneName = finder.castView(finder.findRequiredView(source, R.id.item_duowan_one_name, "field 'itemDuowanOneName'"), R.id.item_duowan_one_name, "field 'itemDuowanOneName'");
        target.itemDuowanOneType = finder.castView(finder.findRequiredView(source, R.id.item_duowan_one_type, "field 'itemDuowanOneType'"), R.id.item_duowan_one_type, "field 'itemDuowanOneType'");
        target.itemDuowanOneTime = finder.castView(finder.findRequiredView(source, R.id.item_duowan_one_time, "field 'itemDuowanOneTime'"), R.id.item_duowan_one_time, "field 'itemDuowanOneTime'");
        target.itemDuowanOnePc = finder.castView(finder.findRequiredView(source, R.id.item_duowan_one_pc, "field 'itemDuowanOnePc'"), R.id.item_duowan_one_pc, "field 'itemDuowanOnePc'");
        target.itemDuowanOneContent = finder.castView(finder.findRequiredView(source, R.id.item_duowan_one_content, "field 'itemDuowanOneContent'"), R.id.item_duowan_one_content, "field 'itemDuowanOneContent'");
        target.itemDuowanOneMore = finder.castView(finder.findRequiredView(source, R.id.item_duowan_one_more, "field 'itemDuowanOneMore'"), R.id.item_duowan_one_more, "field 'itemDuowanOneMore'");
    }

    /**
     * Must clear exactly the fields bind sets, so adding a field means changing both methods.
     */
    @Override
    public void unbind(T target) {
        target.itemDuowanOneLogo = null;
        target.itemDuowanOneName = null;
        target.itemDuowanOneType = null;
        target.itemDuowanOneTime = null;
        target.itemDuowanOnePc = null;
        target.itemDuowanOneContent = null;
        target.itemDuowanOneMore = null;
    }
}
