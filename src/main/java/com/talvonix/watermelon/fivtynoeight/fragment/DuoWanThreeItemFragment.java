/*
 * Shows the details of one item passed in through the arguments: two images, a title with an icon
 * above it, and a multi-line text block. newInstance stores the item in the arguments bundle,
 * createView binds the views and reads the item back, and lazyLoad fills the views from it. The
 * views are therefore filled only after both of the earlier steps have run.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.base.BaseLazyFragment;
import com.talvonix.watermelon.fivtynoeight.bean.DuoWanHZBean;
import com.talvonix.watermelon.fivtynoeight.utils.image.ImageLoader;

public class DuoWanThreeItemFragment extends BaseLazyFragment {

    Context context;
    /**
     * Item read back from the arguments in createView; it stays null if the fragment has no
     * arguments.
     */
    DuoWanHZBean bean;
    @Bind(R.id.fragment_duowan_three_item_img)
    ImageView fragmentDuowanThreeItemImg;
    @Bind(R.id.fragment_duowan_three_item_name)
    TextView fragmentDuowanThreeItemName;
    @Bind(R.id.fragment_duowan_three_item_logo)
    ImageView fragmentDuowanThreeItemLogo;
    @Bind(R.id.fragment_duowan_three_item_content)
    TextView fragmentDuowanThreeItemContent;

    public static DuoWanThreeItemFragment newInstance(DuoWanHZBean bean) {
        Bundle args = new Bundle();
        // The item is stored as a Serializable in the arguments, so it is restored with them when
        // the system recreates the fragment.
        args.putSerializable("hz_bean", bean);
        DuoWanThreeItemFragment fragment = new DuoWanThreeItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        ImageLoader.load(context, bean.getImg(), fragmentDuowanThreeItemImg);
        ImageLoader.load(context, bean.getImg1(), fragmentDuowanThreeItemLogo);
        // The title's icon is loaded as a bitmap through a custom target, because it goes into the
        // TextView's compound drawable rather than into an ImageView.
        Glide.with(context).asBitmap()
                .load(bean.getLogo())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                        //创建BitmapDrawable对象
                        BitmapDrawable bd = new BitmapDrawable(context.getResources(), bitmap);
                        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                        bd.setBounds(0, 0, bd.getMinimumWidth(), bd.getMinimumHeight());
                        // Compound drawable slots are left, top, right and bottom; only the top
                        // slot is set.
                        fragmentDuowanThreeItemName.setCompoundDrawables(null, bd, null, null);

                    }
                });

        fragmentDuowanThreeItemName.setText(bean.getTitle());
        // Builds three labelled lines followed by the content on a line of its own; string
        // concatenation prints any null field as the text null.
        fragmentDuowanThreeItemContent.setText("最近更新： " + bean.getNewchange()
                + "\n最新版本： " + bean.getNewversion()
                + "\n盒子介绍： " + "\n" + bean.getContent());

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_duowan_three_item, null);
        ButterKnife.bind(this, view);
        // Reading the item here, after binding, sets it before lazyLoad uses it in initViews.
        if (getArguments() != null) {
            bean = (DuoWanHZBean) getArguments().getSerializable("hz_bean");
        }
        context = getActivity();
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Filling the views here rather than in createView puts off the image loads until the lazy
        // load runs.
        initViews();


    }
}
