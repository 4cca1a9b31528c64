/*
 * Loads one channel's ranking list over HTTP and shows it in a RecyclerView, with a progress bar
 * while loading and a tappable failure text for retrying. newInstance stores the channel key in
 * the arguments, createView binds the views, reads that key and attaches RankAdapter to rankBeans,
 * and initData starts the request. Results arrive through the ResponseListener callbacks:
 * onSuccess replaces the list contents and refreshes the adapter, onFailure swaps the progress bar
 * for the failure text, and tapping that text requests again.
 */
package com.talvonix.watermelon.fivtynoeight.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.framework.net.http.request.DataLoader;
import common.framework.net.http.request.ResponseResult;
import common.framework.net.http.callback.ResponseListener;

import com.talvonix.watermelon.fivtynoeight.R;
import com.talvonix.watermelon.fivtynoeight.adapter.RankAdapter;
import com.talvonix.watermelon.fivtynoeight.base.BaseFragment;
import com.talvonix.watermelon.fivtynoeight.bean.RankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 多玩 二级itemFragment
 */
public class DuoWanTwoItemFragment extends BaseFragment implements ResponseListener {
    Context context;
    @Bind(R.id.fragment_duowan_two_item_recycler)
    RecyclerView fragmentDuowanTwoItemRecycler;
    @Bind(R.id.fragment_duowan_two_item_progress)
    ProgressBar fragmentDuowanTwoItemProgress;
    @Bind(R.id.fragment_duowan_two_item_load_fail)
    TextView fragmentDuowanTwoItemLoadFail;
    String channelId;
    RankAdapter adapter;
    /**
     * Created once and handed to RankAdapter; later loads change its contents, never the
     * reference.
     */
    List<RankBean> rankBeans=new ArrayList<>();

    private void loadData() {
        String duowanrank_path = "http://data.example/api/mixed/duowan?channel=" + channelId;
        // Request code 10005 is the value onSuccess checks for. The request needs context and
        // channelId, so it only works after createView has set them.
        DataLoader.getInstance().request(context, this, duowanrank_path, 10005, 1, 1);
    }

    private void initRecycler() {
        adapter=new RankAdapter(context,rankBeans);
        fragmentDuowanTwoItemRecycler.setLayoutManager(new LinearLayoutManager(context));
        fragmentDuowanTwoItemRecycler.setAdapter(adapter);
    }

    @Override
    public void onFailure(ResponseResult result) {
        fragmentDuowanTwoItemProgress.setVisibility(View.GONE);
        fragmentDuowanTwoItemLoadFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(ResponseResult result) {
        // Results with any other request code are ignored, and the progress bar stays visible.
        if(result.requestCode== 10005){
            fragmentDuowanTwoItemProgress.setVisibility(View.GONE);
            List<RankBean> list = (List<RankBean>) result.data;
            // The list is refilled in place, so the list handed to RankAdapter in initRecycler is
            // the one that holds the new rows.
            rankBeans.clear();
            rankBeans.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }


    public DuoWanTwoItemFragment() {
    }

    public static DuoWanTwoItemFragment newInstance(String channelId) {
        Bundle args = new Bundle();
        args.putString("channelId",channelId);
        DuoWanTwoItemFragment fragment = new DuoWanTwoItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_duowan_two_item, null);
        ButterKnife.bind(this, rootView);
        context=getActivity();
        // Expects creation through newInstance; a fragment built with the bare constructor has no
        // arguments Bundle to read channelId from.
        channelId=getArguments().getString("channelId");
        initRecycler();
        return rootView;
    }

    @Override
    protected void initData() {
        loadData();
    }


    @OnClick(R.id.fragment_duowan_two_item_load_fail)
    public void onViewClicked() {
        // Retry path: show progress and hide the failure text before reloading; onFailure
        // reverses this.
        fragmentDuowanTwoItemProgress.setVisibility(View.VISIBLE);
        fragmentDuowanTwoItemLoadFail.setVisibility(View.GONE);
        loadData();
    }
}
