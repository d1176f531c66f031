/*
 * Drives the customer-facing second screen of a dual-screen device. onCreate binds the views,
 * registers a DualScreen data-broadcast receiver for five actions and calls reload. reload reads
 * cached settings to start an image slideshow on a Timer and a looping or one-pass video list.
 * Broadcasts from the other screen then show the order list (loadData), show discount lines
 * (showDiscount) or play a sound (playAudio); loadData and showDiscount fall back to reload when
 * the bill is off. showBillStr, playIndex, videoData and timer are shared between these paths.
 */
package com.weldetix.yushangpu.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.smartpos.dualscreen.DataBroadcastFilter;
import com.smartpos.dualscreen.DataBroadcastReceiver;
import com.smartpos.dualscreen.DualScreen;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.GsonUtils;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SubScreenActivity extends BaseActivity {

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
     * Position in videoData of the video to play. reload does not reset it, so a reload resumes
     * the list at the current index, and playVideo wraps or resets it.
     */
    private int playIndex = 0;
    private List<String> videoData = new ArrayList<>();
    /**
     * Overwritten from the cache in reload; only the exact string "true" makes playVideo loop the
     * list.
     */
    private String isAutoVideo = "true";
    private String autoVideo = "";

    MyAdapter adapter;

    private DualScreen mDualScreen;
    /**
     * Read from the cache in reload; loadData and showDiscount show the bill panel only when it is
     * exactly "true".
     */
    private String showBillStr; //是否显示账单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_guest_show);
        ButterKnife.bind(this);
        // The DualScreen must exist before the receiver is registered and before loadData,
        // showDiscount or playAudio query its current mode.
        mDualScreen = new DualScreen(this);

        DataBroadcastFilter filter = new DataBroadcastFilter();
        filter.addAction("com.weldetix.yushangpu.reload");
        filter.addAction("com.weldetix.yushangpu.playvideo");
        filter.addAction("com.weldetix.yushangpu.playaudio");
        filter.addAction("com.weldetix.yushangpu.loaddata");
        filter.addAction("com.weldetix.yushangpu.showdiscount");
        mDualScreen.registerDataBroadcastReceiver(dataBroadcastReceiver, filter, null, null);

        // reload runs before the adapter is attached; it touches only the background, video and
        // bill views.
        reload();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter= new MyAdapter(SubScreenActivity.this));
    }



    /**
     * Slideshow timer; reload cancels the previous one before making a new one, and onDestroy
     * cancels the last one.
     */
    Timer timer;
    /**
     * Re-reads all display settings from CacheDoubleUtils and puts the screen back in its idle
     * state: default background, optional slideshow, optional video, bill panel hidden. It can be
     * called repeatedly because the old timer is cancelled first.
     */
    public void reload(){
        showBillStr = CacheDoubleUtils.getInstance().getString("showBill");
        String guestShow = CacheDoubleUtils.getInstance().getString("guestShow");
        autoVideo = CacheDoubleUtils.getInstance().getString("showVideo");
        isAutoVideo = CacheDoubleUtils.getInstance().getString("autoVideo");

        String timeInterval = CacheDoubleUtils.getInstance().getString("timeInterval");
        // The slide period in seconds is the first space-separated token of the cached value; for
        // example "5 s" gives 5, so the period is 5000 ms. With nothing cached the period defaults
        // to 3.
        int time = Integer.parseInt(timeInterval == null ? "3" : timeInterval.split(" ")[0]);
        String temp = CacheDoubleUtils.getInstance().getString("setImages");
        Type type = new TypeToken<List<String>>(){}.getType();
        // A missing cache entry gives null here, which skips the slideshow below.
        final List<String> data =  GsonUtils.getGson().fromJson(temp, type);
        if (timer != null)timer.cancel();
        // The default background shows when the slideshow is off, and until the first tick when it
        // is on.
        bgImage.setImageResource(R.drawable.presentation_bg);

        if (TextUtils.equals("true", guestShow)) {
            if (data != null && data.size() > 0) {

                // A fresh Timer is needed each time because a cancelled Timer cannot schedule
                // tasks again.
                timer = new Timer();
                // The first tick comes after 1 ms, then one every time*1000 ms; the task runs on
                // the timer's own thread.
                timer.schedule(new TimerTask() {
                    // Index of the next image. It lives in the task, so each new slideshow starts
                    // from the first image.
                    int i =0;
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Glide loads into a view here, so the call is wrapped to run on
                                // the main thread.
                                Glide.with(ac).
                                        load(data.get(i)).
                                        diskCacheStrategy(DiskCacheStrategy.ALL).
                                        into(bgImage);
                                // Wraps to 0 after the last image: with 3 images the order is 0,
                                // 1, 2, 0, 1 and so on.
                                if (++i >= data.size())i = 0;
                            }
                        });
                    }
                }, 1, time*1000);
            }
        }

        // Only the exact string "true" shows the video area; any other value, including null,
        // suspends and hides it.
        if (TextUtils.equals("true", autoVideo)) {
            mVideoView.setVisibility(View.VISIBLE);
            mVieoBg.setVisibility(View.VISIBLE);
            final String video = CacheDoubleUtils.getInstance().getString("setVideos");
            Type typeVideo = new TypeToken<List<String>>(){}.getType();
            videoData =  GsonUtils.getGson().fromJson(video, typeVideo);
            // playVideo continues from the kept playIndex, not from the start of the list.
            if(videoData != null && videoData.size() > 0){
                playVideo(playIndex);
            }else{
                mVideoView.suspend();
                mVideoView.setVisibility(View.GONE);
                mVieoBg.setVisibility(View.GONE);
            }
        }else {
            mVideoView.suspend();
            mVideoView.setVisibility(View.GONE);
            mVieoBg.setVisibility(View.GONE);
        }
        // reload always leaves the bill panel hidden; this is the idle state that loadData and
        // showDiscount fall back to.
        billLayout.setVisibility(View.GONE);
    }

    /**
     * Dispatches the actions registered in onCreate. Work that touches views is posted with
     * runOnUiThread, while playAudio is called directly.
     */
    private DataBroadcastReceiver dataBroadcastReceiver = new DataBroadcastReceiver() {
        @Override
        public void onReceive(Context context, String action, final Bundle bundle) {
            switch (action) {
                case "com.weldetix.yushangpu.reload": {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reload();
                        }
                    });
                    break;
                }
                case "com.weldetix.yushangpu.playvideo": {
                    break;
                }
                case "com.weldetix.yushangpu.playaudio": {
                    //播放音频
                    playAudio();
                    break;
                }
                case "com.weldetix.yushangpu.loaddata": {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (bundle != null){
                                    // Setting ShopMsg's class loader lets the bundle unpack
                                    // ShopMsg parcelables when the list is read.
                                    bundle.setClassLoader(ShopMsg.class.getClassLoader());
                                    ArrayList orderList = bundle.getParcelableArrayList("data");
                                    String allmoney = bundle.getString("allmoney");
                                    if (orderList != null && orderList.size() > 0){
                                        // The goods list arrives as the first element of the
                                        // "data" list and is cast to List<ShopMsg>; a different
                                        // payload throws here and is caught below.
                                        List<ShopMsg> data = (List<ShopMsg>) orderList.get(0);
                                        loadData(data, allmoney);
                                    }else{
                                        // An empty or absent list still calls loadData, which then
                                        // hides the bill and reloads.
                                        loadData(null, allmoney);
                                    }
                                }
                            }catch (Exception e){
                                // Any failure while unpacking or showing the data is only logged.
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                }
                case "com.weldetix.yushangpu.showdiscount": {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null bundle is ignored and nothing changes.
                            if (bundle != null){
                                String count = bundle.getString("count");
                                String yuhuiquan = bundle.getString("yhq");
                                String youhui = bundle.getString("yhhd");
                                String moling = bundle.getString("moling");
                                String ysmonery = bundle.getString("ysmonery");
                                showDiscount(count, yuhuiquan, youhui, moling,ysmonery);
                            }
                        }
                    });
                    break;

                }
            }
        }
    };

    /**
     * Shows the current order on the bill panel: list rows, total and item count. The DualScreen
     * mode is checked first. If the mode reports no sub screen, nothing is done; if reading the
     * mode fails, the error is logged and the method goes on. Example: 3 ShopMsg items with
     * allMoney "25.00" show the bill, suspend the video, put "25.00" in priceView and set the
     * count line to 共3件商品.
     */
    public void loadData(List<ShopMsg> msgList, String allMoney){
        try {
            final DualScreen.Mode mode = (DualScreen.Mode) mDualScreen
                    .getConfig("current_mode");
            if (!mode.hasSubScreen()){
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        if(TextUtils.equals("true", showBillStr)){
            if(msgList != null && msgList.size() > 0){
                adapter.setData(msgList);
                billLayout.setVisibility(View.VISIBLE);

                // The video is suspended while the bill is on screen. Only its background layout
                // is hidden; the video view keeps its visibility.
                mVideoView.suspend();
                mVieoBg.setVisibility(View.GONE);
                priceView.setText(allMoney);
                countView.setText("共" + msgList.size() + "件商品");

            }else{
                // Both fallback branches return to the idle screen through reload.
                billLayout.setVisibility(View.GONE);
                reload();
            }
        }else{
            billLayout.setVisibility(View.GONE);
            reload();
        }
    }

    /**
     * Fills the discount lines of the bill panel from strings sent by the other screen, after the
     * same sub-screen mode check as loadData. The coupon, promotion and rounding lines each show
     * with their prefix when non-empty, and are cleared and hidden when empty or null. count only
     * ever shows its views. When ysmonery is present, it replaces the total that loadData put in
     * priceView.
     */
    public void showDiscount(String count, String yuhuiquan, String youhui, String moling, String ysmonery){

        try {
            final DualScreen.Mode mode = (DualScreen.Mode) mDualScreen
                    .getConfig("current_mode");
            if (!mode.hasSubScreen()){
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Unlike loadData, this shows the bill panel without checking for goods rows, so the list
        // keeps whatever the adapter last held.
        if (TextUtils.equals("true", showBillStr)) {
                billLayout.setVisibility(View.VISIBLE);
                mVideoView.suspend();
                mVieoBg.setVisibility(View.GONE);
        } else {
            billLayout.setVisibility(View.GONE);
            reload();
        }
        // An empty count leaves countTitle and countMonery as they were, visible or not.
        if (!TextUtils.isEmpty(count)){
            countMonery.setText(count);
            countTitle.setVisibility(View.VISIBLE);
            countMonery.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(yuhuiquan)) {
            yhqView.setText("优 惠 券: " + yuhuiquan);
            yhqView.setVisibility(View.VISIBLE);
        } else {
            yhqView.setText("");
            yhqView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(youhui)) {
            yhhdView.setText("优惠活动: " + youhui);
            yhhdView.setVisibility(View.VISIBLE);
        } else {
            yhhdView.setText("");
            yhhdView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(moling)) {
            molingView.setText("抹  零: ￥" + moling);
            molingView.setVisibility(View.VISIBLE);
        } else {
            molingView.setText("");
            molingView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(ysmonery)){
            priceView.setText(ysmonery);
        }
    }

    /**
     * Lists the goods of the current order in rows from item_guest_goods. data starts empty, so
     * getItemCount is 0 before the first setData.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder>{
        List<ShopMsg> data = new ArrayList<>();
        Context mContext;
        public MyAdapter(Context context){
            mContext = context;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_guest_goods, parent, false));
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            ShopMsg bean = data.get(position);
            // The image path from getPM_BigImg goes through NullUtils.noNullHandle and
            // ImgUrlTools.obtainUrl; the placeholder shows while the image loads.
            Glide.with(mContext).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(bean.getPM_BigImg()).toString()))
                    .placeholder(R.mipmap.messge_nourl)
                    .transform(new CenterCrop(mContext),//居中截取
                            new GlideTransform.GlideCornersTransform(mContext, 4.0F)) //设置圆角弧度
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageView);

            holder.countView.setText("x " + bean.getNum());
            // Name and model are joined by two spaces.
            holder.goodsNameView.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString() + "  " + NullUtils.noNullHandle(bean.getPM_Modle()).toString());
            // The line total from getAllprice is formatted by StringUtil.twoNum and prefixed with
            // the yuan sign.
            holder.priceView.setText("￥" + StringUtil.twoNum("" + bean.getAllprice()));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Replaces the whole list and redraws every row; the list reference is kept, not copied.
         */
        public void setData(List<ShopMsg> list){
            this.data = list;
            notifyDataSetChanged();
        }

        /**
         * Row views are bound through ButterKnife in the constructor, so every id below must exist
         * in item_guest_goods.
         */
        class MyHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.imageView)
            ImageView imageView;
            @BindView(R.id.goodsNameView)
            TextView goodsNameView;
            @BindView(R.id.priceView)
            TextView priceView;
            @BindView(R.id.countView)
            TextView countView;

            public MyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Plays the bundled sound once when the cached "showVoice" flag is exactly "true", after the
     * sub-screen mode check. Each call makes its own MediaPlayer, so calls that overlap play over
     * each other. The player is released when playback ends or when the asset cannot be opened.
     */
    public void playAudio() {
        try {
            final DualScreen.Mode mode = (DualScreen.Mode) mDualScreen
                    .getConfig("current_mode");
            if (!mode.hasSubScreen()){
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        String isPlayAudio = CacheDoubleUtils.getInstance().getString("showVoice");
        if (TextUtils.equals("true", isPlayAudio)) {
            MediaPlayer mPlayer = new MediaPlayer();
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
            AssetManager am = getResources().getAssets();
            try {
                AssetFileDescriptor afd = am.openFd("9586.mp3");
                mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // prepare is synchronous, so start can follow at once.
                mPlayer.prepare();
                mPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
                mPlayer.release();
            }
        }
    }

    /**
     * Plays videoData[index] and, on completion, advances playIndex and calls itself, which chains
     * playback through the list. When isAutoVideo is "true", an index past the end wraps to 0, so
     * 2 videos play 0, 1, 0, 1 and so on. Otherwise they play 0 and 1, then index 2 suspends and
     * hides the video and resets playIndex to 0, so the next reload starts from the first video.
     */
    private void playVideo(int index) {
        if (TextUtils.equals("true",isAutoVideo)) {
            if (playIndex >= videoData.size()){
                playIndex = index = 0;
            }
        } else {
            if (index >= videoData.size()){
                mVideoView.suspend();
                mVideoView.setVisibility(View.GONE);
                mVieoBg.setVisibility(View.GONE);
                playIndex = 0;
                return;
            }
        }
        mVideoView.setVideoPath(videoData.get(index));
        // The listeners are set again on each call, and each replaces the previous one on the
        // VideoView.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mVideoView.start();
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                    playIndex++;
                    playVideo(playIndex);
            }
        });

        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                // Returning false leaves the error to VideoView's default handling.
                return false;
            }
        });
        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, so no broadcast reaches the activity while it tears down.
        mDualScreen.unregisterDataBroadcastReceiver(dataBroadcastReceiver);
        super.onDestroy();
        mVideoView.stopPlayback();
        // Clearing the listeners stops the completion chain from starting another video.
        mVideoView.setOnCompletionListener(null);
        mVideoView.setOnPreparedListener(null);
        mVideoView = null;
        // Cancelling the timer stops the slideshow ticks that would otherwise keep loading into
        // bgImage.
        if (timer != null)timer.cancel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop only pauses playback with suspend; full teardown happens in onDestroy.
        if (mVideoView != null) {
            mVideoView.suspend();
        }
    }

}
