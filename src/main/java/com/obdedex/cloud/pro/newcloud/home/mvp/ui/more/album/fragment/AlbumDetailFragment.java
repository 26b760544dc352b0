/*
 * Shows one album with its comments and lets the user collect or buy it. initData wires the
 * collect and buy buttons, then requests the album and, when has_event is set, its event.
 * showAlbumDetail stores the album and fills the views, showAlbumCollect keeps the collected flag
 * and the toolbar label in step, and showCourseEvent reveals the event text. Both buttons ignore
 * taps until the album data has arrived.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.AlbumDetailBean;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseEventInfo;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuyFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.adapter.AlbumListAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.AlbumCommentAdapter;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerAlbumComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.AlbumModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.AlbumContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.AlbumPresenter;

/**
 * 套餐详情: one course package (album) with its comments; collect or buy it.
 * Opened from AlbumListFragment with the album id and whether it has an event (then its event is shown).
 */
public class AlbumDetailFragment extends MvpBackFragment<AlbumPresenter> implements AlbumContract.View {
    private final AlbumCommentAdapter commentAdapter = new AlbumCommentAdapter();
    /**
     * Null until showAlbumDetail runs; the click handlers check it before acting.
     */
    private AlbumDetailBean.DataBean album;
    /**
     * Mirrors the toolbar label and is flipped only by showAlbumCollect.
     */
    private boolean collected;
    /**
     * Arguments "id" (the album id) and "has_event" (AlbumBean.getHas_event() == 1).
     */
    public static AlbumDetailFragment newInstance(String id, boolean hasEvent) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putBoolean("has_event", hasEvent);
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAlbumComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album_detail, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("套餐详情");
        View root = getView();
        verticalList(R.id.recycle_view, commentAdapter);
        root.findViewById(R.id.toolbar_right_text).setOnClickListener(v -> {
            if (album != null) {
                // Sends the opposite of the current state, so each tap toggles; the label changes
                // only when showAlbumCollect is called.
                mPresenter.collectAlbum(!collected, album.getId());
            }
        });
        root.findViewById(R.id.buy).setOnClickListener(v -> {
            if (album == null) {
                return;
            }
            // An is_buy of 1 means the album is already bought, so only a message is shown;
            // otherwise BuyFragment opens with kind "album" and the album's id, title, cover and
            // price.
            if (album.getIs_buy() == 1) {
                showMessage("你已购买该套餐");
            } else {
                start(BuyFragment.newInstance("album", album.getId(), album.getTitle(), album.getCover(), album.getPrice()));
            }
        });
        String id = getArguments().getString("id");
        mPresenter.getAlbumInfo(id);
        // The event is requested only when the list said the album has one.
        if (getArguments().getBoolean("has_event")) {
            mPresenter.getAlbumEvent(id);
        }
    }

    @Override
    public void showAlbumDetail(AlbumDetailBean bean) {
        album = bean.getData();
        View root = getView();
        // The toolbar title is replaced by the album's own title, while the price uses the grid's
        // formatting, so "0" shows as "免费".
        setTitle(album.getTitle());
        ((TextView) root.findViewById(R.id.album_title)).setText(album.getTitle());
        ((TextView) root.findViewById(R.id.album_price)).setText(AlbumListAdapter.price(album.getPrice()));
        ((TextView) root.findViewById(R.id.album_intro)).setText(album.getIntro());
        ((TextView) root.findViewById(R.id.buy)).setText(album.getIs_buy() == 1 ? "已购买" : "立即购买");
        GlideLoaderUtil.LoadImage(_mActivity, album.getCover(), root.findViewById(R.id.album_cover));
        commentAdapter.setNewData(album.getComments());
        // The server's is_collect value of 1 sets both the collected flag and the label through
        // the same path a collect toggle uses.
        showAlbumCollect(album.getIs_collect() == 1);
    }

    @Override
    public void showAlbumCollect(boolean collected) {
        this.collected = collected;
        ((TextView) getView().findViewById(R.id.toolbar_right_text)).setText(collected ? "已收藏" : "收藏");
    }

    @Override
    public void showCourseEvent(CourseEventInfo info) {
        TextView event = getView().findViewById(R.id.album_event);
        event.setText(info.getData().getText());
        // The event line becomes visible only once an event arrives.
        event.setVisibility(View.VISIBLE);
    }
}
