/*
 * Edits one consigned goods line (its quantity, its remark or its next fetch date) inside a panel
 * that the parent ShopFagment shows and hides. The parent is passed to the constructor, then
 * setData supplies the ShopMsg, and updateData fills the header and opens quantity mode. Each mode
 * button switches which input layout is visible and loads the bean's current value. The matching
 * confirm writes the value back into the shared ShopMsg, refreshes the parent's consignFragment
 * list, clears the selected button and hides this fragment. A quantity change also posts a sticky
 * EventBus count delta.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.EventBusUpdateShopCount;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.NumInputView;
import com.weldetix.yushangpu.widget.NumKeyboardUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class EditConsignGoodsFragment extends BaseFragment {
    @BindView(R.id.goods_code)
    TextView goodsCode;
    @BindView(R.id.iv_clone)
    ImageView ivClone;
    @BindView(R.id.info_goods_name)
    TextView infoGoodsName;
    @BindView(R.id.info_goods_layout)
    RelativeLayout infoGoodsLayout;
    @BindView(R.id.bn_edit_num)
    BgTextView bnEditNum;
    @BindView(R.id.bn_edit_remark)
    BgTextView bnEditRemark;
    @BindView(R.id.bn_edit_time)
    BgTextView bnEditTime;
    @BindView(R.id.divider_a)
    View dividerA;
    @BindView(R.id.edit_layout_place)
    View editLayoutPlace;
    @BindView(R.id.tv_edit_title_view)
    TextView tvEditTitleView;
    @BindView(R.id.edit_num_del)
    BgTextView editNumDel;
    @BindView(R.id.edit_text_layout)
    NumInputView editTextLayout;//当前正在输入框
    @BindView(R.id.edit_num_add)
    BgTextView ediNumAdd;
    @BindView(R.id.edit_confirm)
    BgTextView editConfirm;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.tv_edit_other_title_view)
    TextView tvEditOtherTitleView;
    @BindView(R.id.edit_other_confirm)
    BgTextView editOtherConfirm;
    @BindView(R.id.edit_text_other_layout)
    EditText editTextOtherLayout;
    @BindView(R.id.edit_other_layout)
    LinearLayout editOtherLayout;
    @BindView(R.id.tv_edit_day_title_view)
    TextView tvEditDayTitleView;
    @BindView(R.id.edit_day_confirm)
    BgTextView editDayConfirm;
    @BindView(R.id.order_day)
    TextView orderDay;
    @BindView(R.id.edit_day_layout)
    LinearLayout editDayLayout;
    @BindView(R.id.keyboard_layout)
    LinearLayout keyboardLayout;
    @BindView(R.id.num_keyboard_1)
    TextView numKeyboard1;
    @BindView(R.id.num_keyboard_2)
    TextView numKeyboard2;
    @BindView(R.id.num_keyboard_3)
    TextView numKeyboard3;
    @BindView(R.id.num_keyboard_4)
    TextView numKeyboard4;
    @BindView(R.id.num_keyboard_5)
    TextView numKeyboard5;
    @BindView(R.id.num_keyboard_6)
    TextView numKeyboard6;
    @BindView(R.id.num_keyboard_7)
    TextView numKeyboard7;
    @BindView(R.id.num_keyboard_8)
    TextView numKeyboard8;
    @BindView(R.id.num_keyboard_9)
    TextView numKeyboard9;
    @BindView(R.id.num_keyboard_dot)
    TextView numKeyboardDot;
    @BindView(R.id.num_keyboard_0)
    TextView numKeyboard0;
    @BindView(R.id.num_keyboard_delete)
    FrameLayout numKeyboardDelete;
    /**
     * Mode button that is currently checked; the quantity confirm only writes the bean and posts
     * the event when this is the quantity button.
     */
    BgTextView currentSelectedBn;
    private double beforeCount=0;//修改减库存前的数量
    /**
     * When true, the quantity confirm rejects any amount above the bean's stock number.
     */
    private boolean isMatchGoodNum=false;

    @Override
    public void onCreated() {

        // Hooks the on-screen number keyboard to the quantity input, and the key callback turns
        // Enter into a quantity confirm click.
        new NumKeyboardUtils(getActivity(), rootView, editTextLayout, true);
        editTextLayout.setCheckNum(false);
        editTextLayout.setKeyEventCallback((keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                rootView.findViewById(R.id.edit_confirm).performClick();
            }
            // Returning false leaves the key event unconsumed, so the input still handles it.
            return false;
        });
    }

    ShopMsg shopBean;

int itemId;
    /**
     * Must run before the panel is shown, because updateData and every confirm read shopBean, and
     * itemId is what the quantity confirm passes to the parent's notifyDataLeftList.
     */
    public void setData(ShopMsg shopBean,int itemId,boolean isMatchGoodNum) {
        this.shopBean = shopBean;
        this.itemId = itemId;
        this.isMatchGoodNum = isMatchGoodNum;
        super.setData();
    }

    @Override
    public void updateData() {
        if (shopBean != null) {
            bnEditNum.setEnabled(true);
            goodsCode.setText("条码：" + (TextUtils.isEmpty(shopBean.getPM_Code()) ? "无码商品" : shopBean.getPM_Code()));
            infoGoodsName.setText(shopBean.getPM_Name());
            // Opens quantity mode by default, which also records beforeCount for the later delta.
            bnEditNum.performClick();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_edit_consign_goods;
    }

    @OnClick({R.id.info_goods_layout, R.id.iv_clone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.info_goods_layout:

                break;
            case R.id.iv_clone:
                resetBnEdit(null);
                // Closing without confirming leaves the bean unchanged; only the checked button is
                // cleared.
                getFragmentManager().beginTransaction().hide(this).commit();
                break;
        }
    }

    @OnClick({R.id.bn_edit_num, R.id.bn_edit_remark, R.id.bn_edit_time})
    public void onViewClickedBn(View view) {
        ((BgTextView)view).setChecked(false);
        switch (view.getId()) {
            case R.id.bn_edit_num:
                editOtherLayout.setVisibility(View.GONE);
                editDayLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                keyboardLayout.setVisibility(View.VISIBLE);
                resetBnEdit(view);
                // The (int) cast drops any fraction for display, so a stored 2.5 is shown as 2.
                editTextLayout.setText("" + (int) shopBean.getNum());
                // Quantity before editing; the confirm compares the new count with it to get the
                // change sent over EventBus.
                beforeCount = shopBean.getNum();
                editTextLayout.selectAll();
                break;
            case R.id.bn_edit_remark:
                editOtherLayout.setVisibility(View.VISIBLE);
                editDayLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);
                keyboardLayout.setVisibility(View.GONE);
                resetBnEdit(view);
                editTextOtherLayout.setText((!TextUtils.isEmpty(shopBean.getCA_Remark()) ? shopBean.getCA_Remark() : ""));
                editTextOtherLayout.selectAll();
                break;
            case R.id.bn_edit_time:
                editDayLayout.setVisibility(View.VISIBLE);
                editOtherLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);
                keyboardLayout.setVisibility(View.GONE);
                resetBnEdit(view);
                // An empty next fetch time falls back to DateTimeUtil.getNowDate(), so confirming
                // without picking a date stores that value.
                orderDay.setText((TextUtils.isEmpty(shopBean.getCA_NextFetchTime()) ? DateTimeUtil.getNowDate() : shopBean.getCA_NextFetchTime()));
                editTextLayout.selectAll();
                break;
        }
    }

    @OnClick({R.id.edit_num_del, R.id.edit_num_add, R.id.edit_confirm, R.id.edit_other_confirm, R.id.order_day, R.id.edit_day_confirm})
    public void onViewClickedEditBn(View view) {
        switch (view.getId()) {
            case R.id.edit_num_del:
                editTextLayout.subtractNum();
                break;
            case R.id.edit_num_add:
                editTextLayout.addNum();
                break;
            case R.id.edit_confirm:
                // Only the exact texts "" and "0.0" are refused here; a plain "0" passes and
                // reaches the removal branch below.
                if (editTextLayout.getText().toString().equals("") || "0.0".equals(editTextLayout.getText().toString())) {
                    ToastUtils.showShort("请输入数字");
                    return;
                }
                // A decimal input is accepted only if it is a whole number: "3.0" passes because
                // 3.0 equals (int) 3, while "2.5" is refused because it truncates to 2.
                if (editTextLayout.getText().toString().contains(".")) {
                    try {
                        double numD = Double.parseDouble(editTextLayout.getText().toString());
                        int num = (int) numD;
                        if (numD != num) {
                            ToastUtils.showShort("请输入正确数量");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确数量");
                        return;
                    }
                }
                double had =Double.valueOf(editTextLayout.getText().toString());
                // Example with a stock number of 4: an input of 5 is refused, and 4 or less goes
                // through.
                if(isMatchGoodNum){
                    if(had>shopBean.getStock_Number()){
                        ToastUtils.showShort("数量不足请重新输入");
                        return;
                    }
                }
                // The parsed count is applied only when the quantity button is the checked one; in
                // every case the parent list and total are still refreshed and the panel is
                // hidden.
                if (currentSelectedBn != null) {
                    double count = Double.parseDouble(editTextLayout.getText().toString());
                    switch (currentSelectedBn.getId()) {
                        case R.id.bn_edit_num:
                            if(!StringUtil.isThreePoint(editTextLayout.getText().toString())){
                                editTextLayout.setText("" + (int) shopBean.getNum());
                                editTextLayout.selectAll();
                                ToastUtils.showShort("只能输入三位小数");
                                return;
                            }

                            if (shopBean != null) {
                                // Service types 1 and 3 and jici goods need whole amounts: "3.0"
                                // splits into "3" and "0", and since 0 is not above 0 it is
                                // accepted.
                                if (shopBean.getPM_IsService() == 1 || shopBean.getPM_IsService() == 3||shopBean.getJiciGoods()==1) {
                                    String[] str = editTextLayout.getText().toString().split("\\.");
                                    if (str.length == 2) {
                                        if (Integer.parseInt(str[1]) > 0) {
                                            ToastUtils.showShort("服务,套餐或计次商品的数量不能为小数");
                                            return;
                                        }
                                    }
                                }
                            }
                            // The bean is updated before the event is built, so the parent's list
                            // and price total below already see the new count.
                            shopBean.setNum(count);
                            EventBusUpdateShopCount eventBusUp = new EventBusUpdateShopCount();
                            eventBusUp.setShopId(shopBean.getGID());
                            if (count <= 0) {//如果修改为小于0,移除商品,总的进货数减回原来的进货数
                                mfg.consignFragment.notifyDataLeftList(itemId);
                                // A count of 0 sends back the whole beforeCount, for example 5.
                                eventBusUp.setShopCount(beforeCount);
                            } else {
                                // The delta is the negated change, so going from 5 to 3 sends
                                // -(3-5) = 2, and going from 5 to 8 sends -3.
                                eventBusUp.setShopCount( -(count-beforeCount));
                            }
                            // The event is posted sticky, so a subscriber that registers later
                            // still receives the latest delta.
                            EventBus.getDefault().postSticky(eventBusUp);

                            break;
                    }
                }
                // Recomputes the parent's total price after the quantity may have changed.
                mfg.consignFragment.mShopLeftAdapter.notifyDataSetChanged();
                mfg.consignFragment.jisuanAllPrice();
                resetBnEdit(null);
                getFragmentManager().beginTransaction().hide(this).commit();
                break;

            case R.id.edit_other_confirm:
                // The remark is stored as typed, and an empty field stores an empty string.
                shopBean.setCA_Remark(editTextOtherLayout.getText().toString());
                mfg.consignFragment.mShopLeftAdapter.notifyDataSetChanged();
                resetBnEdit(null);
                getFragmentManager().beginTransaction().hide(this).commit();
                break;
            case R.id.order_day: {
                // 获取当前日期
                Calendar cal = Calendar.getInstance();
                // The picker opens on today's date from Calendar, not on the date already shown in
                // orderDay.
                new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int month, int dayOfMonth) {
// 更新日期
                                String dataStr = String.format("%d-%02d-%02d", year, (month + 1),
                                        dayOfMonth);
                                orderDay.setText(dataStr);
                            }
// 传入当前日期
                        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)).show();
                break;
            }
            case R.id.edit_day_confirm:
                // Stores the shown text, which is either the picked date or the value loaded when
                // the mode opened.
                shopBean.setCA_NextFetchTime(orderDay.getText().toString());
                mfg.consignFragment.mShopLeftAdapter.notifyDataSetChanged();
                resetBnEdit(null);
                getFragmentManager().beginTransaction().hide(this).commit();
                break;
        }
    }

    /**
     * Keeps at most one mode button checked: the old one is unchecked before the new one is stored
     * and checked, and passing null leaves none checked so the next opening starts clean.
     */
    public void resetBnEdit(View view) {
        if (currentSelectedBn != null) {
            currentSelectedBn.setChecked(false);
        }
        currentSelectedBn = (BgTextView) view;
        if (currentSelectedBn != null) {
            currentSelectedBn.setChecked(true);
        }
    }

    public ShopMsg getShopBean() {
        return shopBean;
    }

    private ShopFagment mfg;
    /**
     * The parent fragment is required, since every confirm path reaches its consignFragment
     * through mfg.
     */
    public EditConsignGoodsFragment(ShopFagment fg){
        mfg=fg;
    }
    /**
     * Handles keys for the panel: Enter confirms the quantity, Delete goes to the number keyboard
     * helper, and any other key is forwarded to the quantity input.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            rootView.findViewById(R.id.edit_confirm).performClick();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (editTextLayout != null) {
                // Calls the keyboard helper's delete with both argument values, 0 and then 1.
                editTextLayout.getNumKeyboardUtils().keyboardDel(0);
                editTextLayout.getNumKeyboardUtils().keyboardDel(1);
                return true;
            }
        }else if (editTextLayout != null) {
            // The input decides whether the key is consumed; when the input is missing the method
            // returns false.
            return editTextLayout.onGtKeyDown(keyCode, event);
        }
        return false;
    }

}
