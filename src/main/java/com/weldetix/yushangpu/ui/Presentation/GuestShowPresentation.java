/*
 * Drives a customer-facing second screen. showGuest starts SubScreenActivity when
 * IS_LANDI_POS_DEVICE is set; otherwise it shows this Presentation on the first non-default
 * display. onCreate registers a DualScreen broadcast receiver, and loadData and showDiscount fill
 * the bill from the broadcast extras. reloadData rereads cached settings to run an image slideshow
 * timer and a looping video playlist. The static instance points at the live presentation from
 * onCreate to onStop, so showGuest and reload refresh it instead of opening another.
 */
package com.weldetix.yushangpu.ui.Presentation;

import android.app.Activity;
import android.app.Presentation;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.reflect.TypeToken;
import com.smartpos.dualscreen.DataBroadcastFilter;
import com.smartpos.dualscreen.DataBroadcastReceiver;
import com.smartpos.dualscreen.DualScreen;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.tools.GsonUtils;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.ui.SubScreenActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 客显副屏(Presentation): 广告图片轮播/视频, 收银时显示购物车和优惠
 */
public class GuestShowPresentation extends Presentation {

    @BindView(R.id.bgImage)
    ImageView bgImage;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.countView)
    TextView countView;
    @BindView(R.id.priceView)
    TextView priceView;
    @BindView(R.id.billLayout)
    LinearLayout billLayout;
    @BindView(R.id.video_view)
    VideoView mVideoView;
    @BindView(R.id.video_bg)
    RelativeLayout mVieoBg;
    @BindView(R.id.yhq)
    TextView yhqView;
    @BindView(R.id.yhhd)
    TextView yhhdView;
    @BindView(R.id.moling)
    TextView molingView;
    @BindView(R.id.count_monery)
    TextView countTitle;
    @BindView(R.id.count_monery_value)
    TextView countMonery;

    /**
     * Set in onCreate and cleared in onStop only while it still points at this object, so an older
     * presentation that stops cannot unset a newer one.
     */
    private static GuestShowPresentation instance;

    /**
     * Main-looper handler: broadcasts are delivered on it, and the timer thread posts image loads
     * through it so views are touched only on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private DualScreen mDualScreen;
    private Timer timer;
    private GoodsAdapter adapter;
    /**
     * Cached "showBill" value; only the exact string "true" lets loadData and showDiscount show
     * the bill.
     */
    private String showBillStr;//是否显示账单
    private List<String> videoData = new ArrayList<>();
    /**
     * Index into videoData of the next clip. It survives reloads and is wrapped back to 0 in
     * playVideo.
     */
    private int playIndex = 0;

    public GuestShowPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    /**
     * 打开客显: 联迪设备在副屏上启动 SubScreenActivity, 其他设备在第二块屏上显示本 Presentation
     */
    public static void showGuest(Activity activity) {
        if (MyApplication.IS_LANDI_POS_DEVICE) {
            activity.startActivity(new Intent(activity, SubScreenActivity.class));
            return;
        }
        // An open presentation is refreshed instead of being shown a second time.
        if (instance != null && instance.isShowing()) {
            instance.reloadData();
            return;
        }
        DisplayManager displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        // Uses the first display that is not the default; with only the main display, nothing is
        // shown.
        for (Display display : displayManager.getDisplays()) {
            if (display.getDisplayId() != Display.DEFAULT_DISPLAY) {
                new GuestShowPresentation(activity, display).show();
                return;
            }
        }
    }

    //重新读取客显设置
    public static void reload() {
        if (instance != null) {
            instance.reloadData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_guest_show);
        ButterKnife.bind(this);
        instance = this;

        mDualScreen = new DualScreen(getContext());
        DataBroadcastFilter filter = new DataBroadcastFilter();
        filter.addAction("com.weldetix.yushangpu.loaddata");
        filter.addAction("com.weldetix.yushangpu.showdiscount");
        // Only the loaddata and showdiscount actions pass the filter, and the handler makes
        // onReceive run on the main thread.
        mDualScreen.registerDataBroadcastReceiver(dataBroadcastReceiver, filter, null, handler);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new GoodsAdapter());
        reloadData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The receiver, the slideshow timer and the video are released here, so nothing keeps
        // updating this presentation after it stops.
        mDualScreen.unregisterDataBroadcastReceiver(dataBroadcastReceiver);
        if (timer != null) timer.cancel();
        mVideoView.stopPlayback();
        if (instance == this) instance = null;
    }

    private void reloadData() {
        showBillStr = CacheDoubleUtils.getInstance().getString("showBill");
        String guestShow = CacheDoubleUtils.getInstance().getString("guestShow");
        String autoVideo = CacheDoubleUtils.getInstance().getString("showVideo");
        String timeInterval = CacheDoubleUtils.getInstance().getString("timeInterval");
        // Only the first space-separated token is parsed, so "5 s" gives 5 seconds. A missing
        // value defaults to 3, and a non-numeric token throws NumberFormatException.
        int time = Integer.parseInt(timeInterval == null ? "3" : timeInterval.split(" ")[0]);
        Type type = new TypeToken<List<String>>() {
        }.getType();
        final List<String> data = GsonUtils.getGson().fromJson(CacheDoubleUtils.getInstance().getString("setImages"), type);
        // Any running slideshow is cancelled and the default background restored before the
        // settings are reapplied, so repeated reloads never stack timers.
        if (timer != null) timer.cancel();
        timer = null;
        bgImage.setImageResource(R.drawable.presentation_bg);

        //广告图片轮播
        if (TextUtils.equals("true", guestShow) && data != null && data.size() > 0) {
            timer = new Timer();
            // Starts after 1 ms and repeats every time seconds, cycling through the URLs: three
            // URLs show 0, 1, 2, 0 and so on. Timer runs on its own thread, so each Glide load is
            // posted to the handler.
            timer.schedule(new TimerTask() {
                int i = 0;

                @Override
                public void run() {
                    final String url = data.get(i);
                    if (++i >= data.size()) i = 0;
                    handler.post(() -> Glide.with(getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(bgImage));
                }
            }, 1, time * 1000L);
        }

        //视频
        videoData = GsonUtils.getGson().fromJson(CacheDoubleUtils.getInstance().getString("setVideos"), type);
        // Video needs "showVideo" equal to "true" and a non-empty setVideos list. Otherwise
        // playback is suspended and both video views are hidden.
        if (TextUtils.equals("true", autoVideo) && videoData != null && videoData.size() > 0) {
            mVideoView.setVisibility(View.VISIBLE);
            mVieoBg.setVisibility(View.VISIBLE);
            playVideo();
        } else {
            mVideoView.suspend();
            mVideoView.setVisibility(View.GONE);
            mVieoBg.setVisibility(View.GONE);
        }
        // After a reload, the bill stays hidden until a loaddata or showdiscount broadcast
        // arrives.
        billLayout.setVisibility(View.GONE);
    }

    private void playVideo() {
        // Wraps to the first clip after the last, and also when a reload has shortened the list
        // below playIndex.
        if (playIndex >= videoData.size()) {
            playIndex = 0;
        }
        mVideoView.setVideoPath(videoData.get(playIndex));
        mVideoView.setOnPreparedListener(mediaPlayer -> mVideoView.start());
        // Each completion advances the index and plays again, so the playlist loops without end:
        // with two clips it plays 0, 1, 0, 1.
        mVideoView.setOnCompletionListener(mediaPlayer -> {
            playIndex++;
            playVideo();
        });
        // Returning false leaves the error to VideoView's default handling.
        mVideoView.setOnErrorListener((MediaPlayer mediaPlayer, int what, int extra) -> false);
    }

    private DataBroadcastReceiver dataBroadcastReceiver = new DataBroadcastReceiver() {
        @Override
        public void onReceive(Context context, String action, Bundle bundle) {
            if (bundle == null) {
                return;
            }
            if ("com.weldetix.yushangpu.loaddata".equals(action)) {
                // The class loader is set so the ShopMsg Parcelable extras can be unparceled.
                bundle.setClassLoader(ShopMsg.class.getClassLoader());
                ArrayList orderList = bundle.getParcelableArrayList("data");
                // The cart is the first element of the "data" list, and is itself a list of
                // ShopMsg. A missing or empty list gives null, which hides the bill.
                List<ShopMsg> data = orderList != null && orderList.size() > 0 ? (List<ShopMsg>) orderList.get(0) : null;
                loadData(data, bundle.getString("allmoney"));
            } else {
                // Any other action that passes the filter is showdiscount, read from the count,
                // yhq, yhhd, moling and ysmonery extras.
                showDiscount(bundle.getString("count"), bundle.getString("yhq"), bundle.getString("yhhd"),
                        bundle.getString("moling"), bundle.getString("ysmonery"));
            }
        }
    };

    //购物车
    private void loadData(List<ShopMsg> msgList, String allMoney) {
        if (TextUtils.equals("true", showBillStr) && msgList != null && msgList.size() > 0) {
            adapter.setData(msgList);
            billLayout.setVisibility(View.VISIBLE);
            // A non-empty cart takes over from the video: playback is suspended and the video
            // background is hidden.
            mVideoView.suspend();
            mVieoBg.setVisibility(View.GONE);
            priceView.setText(allMoney);
            // Counts list entries, not summed quantities: three ShopMsg items show "共3件商品" even if
            // each item has a quantity of 2.
            countView.setText("共" + msgList.size() + "件商品");
        } else {
            billLayout.setVisibility(View.GONE);
        }
    }

    //优惠和应收
    private void showDiscount(String count, String yuhuiquan, String youhui, String moling, String ysmonery) {
        if (!TextUtils.equals("true", showBillStr)) {
            billLayout.setVisibility(View.GONE);
            return;
        }
        billLayout.setVisibility(View.VISIBLE);
        // An empty count leaves the total row as it was, unlike the three discount rows below,
        // which hide when their text is empty.
        if (!TextUtils.isEmpty(count)) {
            countMonery.setText(count);
            countTitle.setVisibility(View.VISIBLE);
            countMonery.setVisibility(View.VISIBLE);
        }
        yhqView.setText(TextUtils.isEmpty(yuhuiquan) ? "" : "优 惠 券: " + yuhuiquan);
        yhqView.setVisibility(TextUtils.isEmpty(yuhuiquan) ? View.GONE : View.VISIBLE);
        yhhdView.setText(TextUtils.isEmpty(youhui) ? "" : "优惠活动: " + youhui);
        yhhdView.setVisibility(TextUtils.isEmpty(youhui) ? View.GONE : View.VISIBLE);
        molingView.setText(TextUtils.isEmpty(moling) ? "" : "抹  零: ￥" + moling);
        molingView.setVisibility(TextUtils.isEmpty(moling) ? View.GONE : View.VISIBLE);
        // An empty amount keeps the price that loadData last set.
        if (!TextUtils.isEmpty(ysmonery)) {
            priceView.setText(ysmonery);
        }
    }

    class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder> {
        /**
         * setData replaces this reference rather than copying, so the broadcast list itself is
         * shown.
         */
        List<ShopMsg> data = new ArrayList<>();

        void setData(List<ShopMsg> list) {
            data = list;
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.item_guest_goods, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ShopMsg bean = data.get(position);
            // A null image name becomes "" before ImgUrlTools builds the URL; the placeholder
            // shows until Glide finishes loading.
            Glide.with(getContext()).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(bean.getPM_BigImg()).toString()))
                    .placeholder(R.mipmap.messge_nourl).into(holder.imageView);
            holder.countView.setText("x " + bean.getNum());
            holder.goodsNameView.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString() + "  " + NullUtils.noNullHandle(bean.getPM_Modle()).toString());
            // Formatted through StringUtil.twoNum, so a total that prints as 12.5 displays as
            // ￥12.50.
            holder.priceView.setText("￥" + StringUtil.twoNum("" + bean.getAllprice()));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView goodsNameView;
            TextView priceView;
            TextView countView;

            Holder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
                goodsNameView = itemView.findViewById(R.id.goodsNameView);
                priceView = itemView.findViewById(R.id.priceView);
                countView = itemView.findViewById(R.id.countView);
            }
        }
    }
}
