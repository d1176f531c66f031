/*
 * Shows a full-screen popup where the user picks the images (type 1) or videos (any other type)
 * for the customer display, laid out as a three-column grid. show records the activity and type
 * before it builds MyAdapter, because the adapter's constructor loads the cached path list for
 * that type from CacheDoubleUtils. Grid cells remove entries or open a gallery picker whose result
 * replaces the list. Confirming writes the list back as JSON under "setImages" or "setVideos" and
 * asks the customer display to reload.
 */
package com.weldetix.yushangpu.ui.popwin;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.smartpos.dualscreen.DualScreen;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.GsonUtils;
import com.weldetix.yushangpu.tools.PermissionUtils;
import com.weldetix.yushangpu.ui.Presentation.GuestShowPresentation;
import com.weldetix.yushangpu.widget.views.GlideEngine;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PopWinSetImage {
    Activity context;
    MyAdapter adapter;
    TextView mText;
    /**
     * Set by show before the adapter exists. A value of 1 selects images and any other value
     * selects videos; the adapter reads it in its constructor, its binding code and its picker
     * callbacks.
     */
    int mType=-1;
    public void show(Activity context, View parent, int type){
        this.context = context;
        mType=type;
        View v = LayoutInflater.from(context).inflate(R.layout.popwin_set_image,null);
        // -1 for width and height is MATCH_PARENT, so the popup covers the screen; passing true
        // makes it focusable.
        final PopupWindow popWin = new PopupWindow(v,-1,-1,true);
        popWin.setClippingEnabled(false);
        popWin.showAtLocation(parent, Gravity.BOTTOM,0, 0);
        RecyclerView recyclerView=v.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        // Built only after mType is set, since the constructor picks its list by mType.
        recyclerView.setAdapter(adapter=new MyAdapter());
        mText=v.findViewById(R.id.textView);
        if (mType==1){
            mText.setText("客显图片");
        }else {
            mText.setText("客显视频");
        }

        //背景
        v.findViewById(R.id.background).setOnClickListener(view -> popWin.dismiss());
        //顶部
        v.findViewById(R.id.bgTextView1).setOnClickListener(view -> popWin.dismiss());
        //确认
        v.findViewById(R.id.bgTextView2).setOnClickListener(view -> {
            //调用客显接口
            if(mType==1){
                // When mType is 1, adapter.data is the same list object as imgData, so this stores
                // the edited image paths.
                CacheDoubleUtils.getInstance().put("setImages", GsonUtils.getGson().toJson(adapter.data));
            }else {
                CacheDoubleUtils.getInstance().put("setVideos", GsonUtils.getGson().toJson(adapter.videoData));
            }
            // On devices with IS_LANDI_POS_DEVICE set, the reload request goes out as a broadcast;
            // on other devices it calls GuestShowPresentation.reload directly.
            if(MyApplication.IS_LANDI_POS_DEVICE){
                new DualScreen(context).sendDataBroadcast("com.weldetix.yushangpu.reload", new Bundle(),null);
            }else{
                GuestShowPresentation.reload();
            }
            popWin.dismiss();
        });

    }




    /**
     * Grid adapter over the current path list plus one trailing add cell. Changes made to imgData
     * or videoData appear in the grid after notifyDataSetChanged.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.Holder>{

        class Holder extends RecyclerView.ViewHolder{
            @BindView(R.id.imageView)
            ImageView imageView;
            @BindView(R.id.closeView)
            ImageView closeView;
            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
        public ArrayList<String> data;
        public ArrayList<String> imgData;
        public ArrayList<String> videoData;
        /**
         * Last picker results for each type. They are also cached as JSON, and the add cell reads
         * that cache to preselect them.
         */
        public List<LocalMedia> picResultData,videoResultData;
        public MyAdapter(){
            String imgString = CacheDoubleUtils.getInstance().getString("setImages");
            String videoString = CacheDoubleUtils.getInstance().getString("setVideos");
            Type type = new TypeToken<List<String>>(){}.getType();
            // Gson returns null for a null string, which happens when nothing is cached yet; the
            // checks below turn a null list into an empty one.
            imgData = GsonUtils.getGson().fromJson(imgString,type);
            videoData = GsonUtils.getGson().fromJson(videoString,type);
            if (data == null) {
                data = new ArrayList();
            }
            if (imgData == null) {
                imgData = new ArrayList();
            }
            if (videoData == null) {
                videoData = new ArrayList<>();
            }
            // data points at the chosen list rather than copying it, so removals and replacements
            // on imgData or videoData apply to data too.
            if (mType==1) {
                data= imgData;
            }else{
                data=videoData;

            }


        }
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v= LayoutInflater.from(context).inflate(R.layout.item_set_image,parent,false);
            return new Holder(v);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Positions below data.size() show saved entries, and the single extra position from
            // getItemCount is the add cell. For example, with two paths, positions 0 and 1 are
            // entries and position 2 is the add cell.
            if (position<data.size()){
                holder.closeView.setVisibility(View.VISIBLE);
                String url=data.get(position);
                // Paths ending in .mp4 load with a half-size thumbnail request. Other paths get
                // the type's placeholder, a center crop and rounded corners of radius 5.
                if (url.endsWith(".mp4")){
                    Glide.with(context).load(url).thumbnail(0.5f).into(holder.imageView);
                }else {
                    Glide.with(context).load(url).placeholder(mType==1? R.mipmap.pic_head_nohead: R.mipmap.video_head_nohead).transform(new CenterCrop(context), new GlideTransform.GlideCornersTransform(context,5)).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
                }
                // The listener keeps the bound position. notifyDataSetChanged rebinds every cell,
                // so each close button gets its shifted position after a removal.
                holder.closeView.setOnClickListener(v->{
                    if (mType==1) {
                        imgData.remove(position);
                    }else {
                        videoData.remove(position);
                    }
                    notifyDataSetChanged();
                });
            }else {
                holder.closeView.setVisibility(View.GONE);
                // The previous picker results are read here so the gallery opens with them already
                // selected.
                String picResultDataString = CacheDoubleUtils.getInstance().getString("picResultData");
                String videoResultDataString = CacheDoubleUtils.getInstance().getString("videoResultData");
                Type type = new TypeToken<List<LocalMedia>>(){}.getType();
                List<LocalMedia> picList = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(picResultDataString,type);
                List<LocalMedia> videoList = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(videoResultDataString,type);
                // The add cell shows the type's placeholder drawable as its own image.
                Glide.with(context).load(mType==1? R.mipmap.pic_head_nohead: R.mipmap.video_head_nohead).placeholder(mType==1? R.mipmap.pic_head_nohead: R.mipmap.video_head_nohead).transform(new CenterCrop(context), new GlideTransform.GlideCornersTransform(context,5)).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
                holder.itemView.setOnClickListener(v->{
                    // The gallery opens only after READ_EXTERNAL_STORAGE is granted; a denial
                    // reaches the empty callback and leaves the list as it was. The picker allows
                    // several images or videos, up to nine, with no camera and no preview.
                    new PermissionUtils.Builder(context).permission(Manifest.permission.READ_EXTERNAL_STORAGE).onGranted(new PermissionUtils.PermissionGranted() {
                        @Override
                        public void onGranted() {
                            //打开相册
                            PictureSelector.create(context).openGallery(mType==1? PictureMimeType.ofImage(): PictureMimeType.ofVideo()).selectionMode(PictureConfig.MULTIPLE).loadImageEngine(GlideEngine.createGlideEngine())
                                    .previewImage(false)
                                    .previewVideo(false)
                                    .isWeChatStyle(true)
                                    .selectionMedia(mType==1? picList: videoList)
                                    .maxSelectNum(9)
                                    .isCamera(false)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // The result is cached under the type's key so the
                                            // next picker opens with it preselected, then
                                            // getSelectPicList rebuilds the list from it.
                                            // Cancelling changes nothing.
                                            if (mType==1) {
                                                picResultData=result;
                                                CacheDoubleUtils.getInstance().remove("picResultData");
                                                CacheDoubleUtils.getInstance().put("picResultData",GsonUtils.getGson().toJson(picResultData));
                                            }else {
                                                videoResultData=result;
                                                CacheDoubleUtils.getInstance().remove("videoResultData");
                                                CacheDoubleUtils.getInstance().put("videoResultData",GsonUtils.getGson().toJson(videoResultData));
                                            }
                                            getSelectPicList(result);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }).onDenied(new PermissionUtils.PermissionDenied() {
                        @Override
                        public void onDenied(String permission) {

                        }
                    }).start();
                });
            }
        }
        @Override
        public int getItemCount() {
            // One more than the entry count for the add cell, so an empty list still shows one
            // cell.
            return data.size()+1;
        }

        //用选择结果替换当前列表
        final  void getSelectPicList(List<LocalMedia> selectList) {
            // The current type's list is cleared first, so the picker selection replaces the saved
            // paths instead of being appended.
            if (mType==1) {
                imgData.clear();
            }else {
                videoData.clear();
            }
            // On API level 29 and above the sandbox path from getAndroidQToPath is stored; below
            // that, the media's own path is stored.
            for (int i = 0; i < selectList.size(); i++) {
                //Android Q及以上使用沙盒路径
                String path = Build.VERSION.SDK_INT >= 29 ? selectList.get(i).getAndroidQToPath() : selectList.get(i).getPath();
                if (mType==1) {
                    imgData.add(path);
                }else {
                    videoData.add(path);
                }
            }
            // Rebinds every cell, including the add cell at its new last position.
            notifyDataSetChanged();
        }

    }
}
