/*
 * A dialog that lets the user pick one of six print label templates, numbered 0 to 5, and reports
 * the choice through a callback. The constructor stores the preselected number. onCreate binds the
 * views, sizes the window and calls initView, which copies that number into mType and ticks its
 * row. Each row tap in onViewClicked updates mType and redraws the ticks through setChooseImg. The
 * confirm button passes mType to the callback and closes the dialog, while the close icon and
 * cancel dismiss without calling it.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.http.InterfaceBack;

public class SelectLabelDialog extends Dialog {
    /**
     * Used both to read the display size in onCreate and to load the tick drawables in
     * setChooseImg.
     */
    private Activity mContext;
    /**
     * Receives the chosen template number on confirm and nothing on close or cancel.
     */
    private InterfaceBack mBack;
    /**
     * Template number given by the caller; it is read only once, in initView, so changing it after
     * onCreate has no effect on what is ticked.
     */
    private int currentLabel = 0;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    /**
     * Rows and tick images are paired by digit: tapping ll_print_N sets mType to N minus 1, and
     * setChooseImg then ticks img_print_N.
     */
    @BindView(R.id.img_print_1)
    ImageView imgPrint1;
    @BindView(R.id.ll_print_1)
    LinearLayout llPrint1;
    @BindView(R.id.img_print_2)
    ImageView imgPrint2;
    @BindView(R.id.ll_print_2)
    LinearLayout llPrint2;
    @BindView(R.id.img_print_5)
    ImageView imgPrint5;
    @BindView(R.id.img_print_6)
    ImageView imgPrint6;
    @BindView(R.id.ll_print_5)
    LinearLayout llPrint5;
    @BindView(R.id.img_print_3)
    ImageView imgPrint3;
    @BindView(R.id.ll_print_3)
    LinearLayout llPrint3;
    @BindView(R.id.img_print_4)
    ImageView imgPrint4;
    @BindView(R.id.ll_print_4)
    LinearLayout llPrint4;
    @BindView(R.id.cancel_button)
    TextView cancelButton;
    @BindView(R.id.confirm_button)
    TextView confirmButton;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.ll_print_6)
    LinearLayout llPrint6;

    /**
     * position becomes the initially ticked template; passing -1 opens the dialog with nothing
     * ticked, and confirm then refuses until a row is tapped.
     */
    public SelectLabelDialog(Activity context, int position, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        this.mContext = context;
        this.mBack = back;
        this.currentLabel = position;
    }

    /**
     * Current choice, 0 to 5 for a real template; -1 means nothing has been chosen and blocks
     * confirm.
     */
    private int mType = -1;//打印的模板  0.吊牌模板1，1.吊牌模板2,2.价格标签模板1，3.价格标签模板2，4.小标签模板1，5.小标签模板2

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sel_print_label);
        // Binding must follow setContentView because the views are looked up in the dialog's
        // window; every tick and row field is null until this call.
        ButterKnife.bind(this);
        setCancelable(true);//可按返回键取消
        setCanceledOnTouchOutside(true);//点击空白是否消失
        // The window is sized against the activity's display at 80% of each side, so a 1280 x 720
        // display gives a 1024 x 576 dialog.
        Display mDisplay = mContext.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (mDisplay.getWidth() * 0.8);
        lp.height = (int) (mDisplay.getHeight() * 0.8);

        getWindow().setAttributes(lp);
        // initView has to run after binding because setChooseImg writes to the bound image views.
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        // A position outside 0 to 5 is still stored in mType, but setChooseImg has no case for it
        // and ticks no image.
        mType = currentLabel;
        setChooseImg(mType);

    }

    /**
     * Row ids map to template numbers one below their digit, so ll_print_3 gives 2 and ll_print_6
     * gives 5. Each row tap both stores the number and redraws all six ticks.
     */
    @OnClick({R.id.iv_close, R.id.ll_print_1, R.id.ll_print_2, R.id.ll_print_5, R.id.ll_print_3, R.id.ll_print_4, R.id.ll_print_6, R.id.confirm_button, R.id.cancel_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close://关闭
                // Closing skips the callback, so the caller gets no choice back.
                dismiss();
                break;
            case R.id.ll_print_1://吊牌模板1
                mType = 0;
                setChooseImg(mType);
                break;
            case R.id.ll_print_2://吊牌模板2
                mType = 1;
                setChooseImg(mType);
                break;
            case R.id.ll_print_5://小标签模板1
                mType = 4;
                setChooseImg(mType);
                break;
            case R.id.ll_print_6://小标签模板2
                mType = 5;
                setChooseImg(mType);
                break;
            case R.id.ll_print_3://价格标签模板1
                mType = 2;
                setChooseImg(mType);
                break;
            case R.id.ll_print_4://价格标签模板2
                mType = 3;
                setChooseImg(mType);
                break;
            case R.id.cancel_button://取消
                dismiss();
                break;
            case R.id.confirm_button://确定
                // This is reached only when the dialog opened with -1 and no row has been tapped.
                // A toast asks the user to choose a template, and the dialog stays open.
                if (mType == -1) {
                    ToastUtils.showLong("请选择打印模板");
                    return;
                }
                // The callback receives the template number, boxed, before the dialog is
                // dismissed.
                mBack.onResponse(mType);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 选中不同的模板：选中项显示 yes_select，其余显示 no_select
     *
     * @param type 选中的模板序号（0-5）
     */
    private void setChooseImg(int type) {
        // Every case sets all six images, so the previous tick is cleared without tracking which
        // one it was. A type with no matching case leaves every image as it was.
        switch (type) {
            case 0://打印模板1
                mType = 0;
                imgPrint1.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_yes_select));
                imgPrint2.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint3.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint4.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint5.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint6.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                break;
            case 1://打印模板2
                imgPrint1.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint2.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_yes_select));
                imgPrint3.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint4.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint5.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint6.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                break;
            case 2://打印模板3
                imgPrint1.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint2.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint3.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_yes_select));
                imgPrint4.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint5.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint6.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                break;
            case 3://打印模板4
                imgPrint1.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint2.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint3.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint4.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_yes_select));
                imgPrint5.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint6.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                break;
            case 4://打印模板5
                imgPrint1.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint2.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint3.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint4.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint5.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_yes_select));
                imgPrint6.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                break;
            case 5://打印模板6
                imgPrint1.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint2.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint3.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint4.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint5.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_no_select));
                imgPrint6.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_yes_select));
                break;
        }
    }
}
