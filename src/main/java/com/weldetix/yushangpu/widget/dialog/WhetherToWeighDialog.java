/*
 * Shows a dialog for weighing one item. It fills in the weight from a scale or lets the user type
 * it on an on-screen keypad, and shows the total price as the weight changes. On a device with
 * MyApplication.IS_ROCK_POS_DEVICE set, readings come from the serial port listener. Otherwise a
 * timer polls ConnectPrinter.read(). Both paths post a Message to handler, which calls
 * setGoodsWeigh on the main thread. Confirming passes the weight text to InterfaceBack.
 * Confirming, closing, back or an outside touch first close the port or cancel the timer and reset
 * mWeight and tempData.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.kongqw.serialportlibrary.SerialPortManager;
import com.kongqw.serialportlibrary.listener.OnOpenSerialPortListener;
import com.kongqw.serialportlibrary.listener.OnSerialPortDataListener;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.ConnectPrinter;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

public class WhetherToWeighDialog extends Dialog {
    /**
     * Closes the dialog without calling the callback; handled in the R.id.iv_chose branch of
     * onViewClicked.
     */
    @BindView(R.id.iv_chose) ImageView ivChose;        // 取消
    @BindView(R.id.goods_name) TextView goodsName;      // 菜品名
    @BindView(R.id.goods_metering) TextView goodsMetering;      // 重量单位
    @BindView(R.id.goods_price) TextView goodsPrice;      // 单价
    @BindView(R.id.goods_price_num) TextView goodsPriceNum;      // 单价数字
    @BindView(R.id.goods_price_count) TextView goodsPriceCount;      // 总价
    @BindView(R.id.goods_price_count_num) TextView goodsPriceCountNum;      // 总价数字
    /**
     * Holds the weight as text, and that text is what the callback receives. Every change
     * recomputes goodsPriceCountNum through the TextWatcher in initView.
     */
    @BindView(R.id.goods_weigh) EditText goodsWeigh;     // 重量
    @BindView(R.id.num_keyboard_7) TextView numKeyboard7;
    @BindView(R.id.num_keyboard_8) TextView numKeyboard8;
    @BindView(R.id.num_keyboard_9) TextView numKeyboard9;
    @BindView(R.id.num_keyboard_4) TextView numKeyboard4;
    @BindView(R.id.num_keyboard_5) TextView numKeyboard5;
    @BindView(R.id.num_keyboard_6) TextView numKeyboard6;
    @BindView(R.id.num_keyboard_1) TextView numKeyboard1;
    @BindView(R.id.num_keyboard_2) TextView numKeyboard2;
    @BindView(R.id.num_keyboard_3) TextView numKeyboard3;
    @BindView(R.id.num_keyboard_0) TextView numKeyboard0;
    @BindView(R.id.num_keyboard_delete) FrameLayout numKeyboardDelete;
    @BindView(R.id.num_keyboard_dot) TextView numKeyboardDot;
    @BindView(R.id.keyboard_layout) LinearLayout keyboardLayout;
    @BindView(R.id.lz_layout) FrameLayout lzLayout;
    /**
     * Confirm button; pressing Enter in goodsWeigh also triggers it through performClick.
     */
    @BindView(R.id.li_jiesuan) LinearLayout liJiesuan;
    @BindView(R.id.tv_title) TextView tvTitle;

    /**
     * Stays null when the three-argument constructor is used, so on a serial-port device getWeigh
     * then reads nothing and closing skips the port.
     */
    private SerialPortManager mPort;
    private Activity mContext;
    private InterfaceBack mBack;
    private ShopMsg mShop;
    /**
     * Last weight shown, after any unit doubling in setGoodsWeigh; handler case 1 skips a reading
     * equal to it.
     */
    private double mWeight = 0;
    /**
     * Two-slot buffer of poll readings; a weight counts as stable only when both slots hold the
     * same value.
     */
    private double[] mWeight2 = new double[2];
    /**
     * Static, so it is shared by every instance of this dialog; closing any instance cancels it
     * and sets it to null.
     */
    private static Timer timertask;

    public WhetherToWeighDialog(Activity context, ShopMsg shop, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mBack = back;
        this.mShop = shop;
    }

    /**
     * Use this constructor on serial-port devices; port must be opened elsewhere, since only
     * listeners are attached here.
     */
    public WhetherToWeighDialog(Activity context, ShopMsg shop, SerialPortManager port, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mBack = back;
        this.mShop = shop;
        this.mPort = port;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_whether_to_weigh);
        // Views must be bound before initView and getWeigh touch them.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
        getWeigh();
    }

    /**
     * Slot of mWeight2 the next poll reading goes to; it alternates 0, 1, 0, ...
     */
    private int weightIndex = 0;

    @Override
    public void show() {
        super.show();
    }

    /**
     * Last serial reading accepted; a reading with identical text is ignored until this is reset
     * to "0.000" on close.
     */
    private String tempData = "0.000";

    private void initView() {
        goodsName.setText(NullUtils.noNullHandle(mShop.getPM_Name()).toString());
        goodsMetering.setText("重量 (" + NullUtils.noNullHandle(mShop.getPM_Metering()).toString() + ")");
        goodsPrice.setText("单价 (元/" + NullUtils.noNullHandle(mShop.getPM_Metering()).toString() + ")");
        goodsPriceNum.setText(NullUtils.noNullHandle(mShop.getPM_UnitPrice()).toString());
        goodsPriceCount.setText("总价 (元)");
        goodsPriceCountNum.setText("￥ 0.00");

        // Not focusable, so digits reach the field only through pressNumberButton, popBack and
        // scale readings.
        goodsWeigh.setFocusable(false);
        goodsWeigh.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    liJiesuan.performClick();
                }
                // Returning false lets the key event continue to the default handling after the
                // confirm click.
                return false;
            }
        });

        goodsWeigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves the previous total on screen.
                if (TextUtils.isEmpty(s.toString())) {
                } else {
                    try {
                        // Total is unit price times typed weight at two decimals, e.g. 12.5 × 2 =
                        // "25.00". Text such as "." or "1..2" fails to parse, and the old total
                        // stays.
                        String w = StringUtil.twoNum(CommonUtils.multiply(mShop.getPM_UnitPrice(), Double.parseDouble(s.toString())));
                        goodsPriceCountNum.setText(String.valueOf(w));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    // 加载任务
    TimerTask task = new TimerTask() {
        // Runs on the Timer's thread every 350 ms; it only decodes a reading and posts a message,
        // leaving all view changes to handler.
        public void run() {
            String s = ConnectPrinter.read();
            StringBuffer stringBuffer = new StringBuffer(s);
            String weight1;
            // Text that already contains a dot is dropped.
            if (String.valueOf(stringBuffer).contains(".")) {
                return;
            }
            // Five-digit text gets a dot after two digits ("01234" becomes "01.234"); four digits
            // get one after the first ("1234" becomes "1.234"); any other length becomes 0 and is
            // dropped below.
            if (s.length() == 5) {
                stringBuffer.insert(2, ".");
                weight1 = String.valueOf(stringBuffer);
            } else if (s.length() == 4) {
                stringBuffer.insert(1, ".");
                weight1 = String.valueOf(stringBuffer);
            } else {
                weight1 = "0.000";
            }
            if (Double.parseDouble(weight1) <= 0) {
                return;
            }
            // Wraps the index so readings alternate between the two slots.
            if (weightIndex > 1) {
                weightIndex = 0;
            }

            mWeight2[weightIndex] = Double.parseDouble(weight1);
            Log.e("zxxx", "mWeight2[0] =" + mWeight2[0] + "mWeight2[1] = " + mWeight2[1]);
            // Both slots start at 0 and non-positive readings never get stored. So a message needs
            // two successive equal readings, e.g. 1.234 then 1.234; 1.234 then 1.236 waits for
            // more.
            if (mWeight2[0] == mWeight2[1]) {
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putDouble("weight", mWeight2[0]);
                msg.what = 1;
                msg.setData(b);
                handler.sendMessage(msg);
            }
            weightIndex++;
        }
    };

    /**
     * Created on the thread that builds the dialog, so the view updates in setGoodsWeigh run there
     * and not on the Timer or serial threads.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Double weight = msg.getData().getDouble("weight");
                    // Case 1 (timer path) updates only when the stable weight differs from the one
                    // shown.
                    if (weight != mWeight) {
                        mWeight = weight;
                        setGoodsWeigh(weight);
                    }
                    break;
                case 2:
                    Double weight1 = msg.getData().getDouble("weight");
                    // Case 2 (serial path) updates on any positive reading; duplicates were
                    // already filtered by tempData.
                    if (weight1 > 0) {
                        setGoodsWeigh(weight1);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    // 读秤数据
    private void getWeigh() {
        // Picks the weight source; the two branches never both run.
        if (MyApplication.IS_ROCK_POS_DEVICE) {
            if (mPort != null) {
                mPort.setOnOpenSerialPortListener(new OnOpenSerialPortListener() {
                    @Override
                    public void onSuccess(File device) {
                        ToastUtils.showLong("打开通讯秤成功");
                    }

                    @Override
                    public void onFail(File device, Status status) {
                        switch (status) {
                            case NO_READ_WRITE_PERMISSION:
                                ToastUtils.showLong("打开通讯秤失败,没有读写权限");
                                break;
                            default:
                                ToastUtils.showLong("打开通讯秤失败,串口打开失败");
                                break;
                        }
                    }
                });
                mPort.setOnSerialPortDataListener(new OnSerialPortDataListener() {
                    @Override
                    public void onDataReceived(byte[] bytes) {
                        String weight = new String(bytes, StandardCharsets.UTF_8).trim();
                        String w = weight;
                        // 去掉首位标志字符和 "kg" 后缀
                        w = w.split("kg").length > 1 ? (w.split("kg")[0].length() > 1 ? w.split("kg")[0].substring(1, w.split("kg")[0].length()) : w) : w;
                        if (TextUtils.isEmpty(w) || w.equals(tempData)) return;
                        // Saved before parsing, so text that fails to parse is still remembered
                        // and skipped if it repeats.
                        tempData = w;
                        try {
                            double d = Double.parseDouble(tempData);
                            Message msg = new Message();
                            Bundle b = new Bundle();
                            b.putDouble("weight", d);
                            msg.what = 2;
                            msg.setData(b);
                            handler.sendMessage(msg);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDataSent(byte[] bytes) {
                    }
                });
            }
        } else {
            // 启动定时器任务
            timertask = new Timer();
            try {
                // Timer.schedule rejects a task that was already scheduled or cancelled. Setting
                // TimerTask's private state field to 0 by reflection lets the same task field be
                // scheduled again. Any failure here is only logged.
                Field field = TimerTask.class.getDeclaredField("state");
                field.setAccessible(true);
                field.set(task, 0);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // First poll runs at once, then every 350 ms until the timer is cancelled.
            timertask.schedule(task, 0, 350);
        }
    }

    // 设置重量
    public void setGoodsWeigh(double weight) {
        // For the "斤" unit the reading is doubled, e.g. 1.25 shows as 2.5; any other unit is shown
        // as read.
        if ("斤".equals(NullUtils.noNullHandle(mShop.getPM_Metering()).toString())) {
            mWeight = weight * 2;
        } else {
            mWeight = weight;
        }

        // 关闭定时器
        if (!MyApplication.IS_ROCK_POS_DEVICE) {
            // On the timer path the first stable weight ends polling, so later scale changes no
            // longer update the field.
            if (timertask != null) {
                timertask.cancel();
                timertask = null;
            }
        }

        // setText also fires the TextWatcher, which computes the same total as the lines below.
        goodsWeigh.setText(String.valueOf(mWeight));
        // Selecting all lets the user overwrite the scale value rather than append to it.
        goodsWeigh.selectAll();

        double w = CommonUtils.multiply(mShop.getPM_UnitPrice(), this.mWeight);
        goodsPriceCountNum.setText(StringUtil.twoNum(w));
        // Clearing the buffer means the next timer update needs two fresh equal readings.
        mWeight2[0] = 0;
        mWeight2[1] = 0;
    }

    @OnClick({R.id.iv_chose, R.id.num_keyboard_7, R.id.num_keyboard_8, R.id.num_keyboard_9, R.id.num_keyboard_4,
            R.id.num_keyboard_5, R.id.num_keyboard_6, R.id.num_keyboard_1, R.id.num_keyboard_2, R.id.num_keyboard_3,
            R.id.num_keyboard_0, R.id.num_keyboard_delete, R.id.num_keyboard_dot, R.id.li_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.num_keyboard_delete:
                popBack();
                break;
            case R.id.num_keyboard_1:
                pressNumberButton("1");
                break;
            case R.id.num_keyboard_2:
                pressNumberButton("2");
                break;
            case R.id.num_keyboard_3:
                pressNumberButton("3");
                break;
            case R.id.num_keyboard_4:
                pressNumberButton("4");
                break;
            case R.id.num_keyboard_5:
                pressNumberButton("5");
                break;
            case R.id.num_keyboard_6:
                pressNumberButton("6");
                break;
            case R.id.num_keyboard_7:
                pressNumberButton("7");
                break;
            case R.id.num_keyboard_8:
                pressNumberButton("8");
                break;
            case R.id.num_keyboard_9:
                pressNumberButton("9");
                break;
            case R.id.num_keyboard_0:
                pressNumberButton("0");
                break;
            case R.id.num_keyboard_dot:
                pressNumberButton(".");
                break;
            case R.id.li_jiesuan:
                // Rejects empty text or a lone dot, then text with more than one dot, before
                // anything is closed.
                if (TextUtils.isEmpty(goodsWeigh.getText().toString()) || ".".equals(goodsWeigh.getText().toString())) {
                    ToastUtils.showLong("输入有误请重新输入");
                    return;
                }
                if (WhetherToWeighDialog.isOnlyPointNumber(goodsWeigh.getText().toString())) {
                    ToastUtils.showLong("输入有误请重新输入");
                    return;
                }
                if (MyApplication.IS_ROCK_POS_DEVICE) {
                    if (mPort != null) {
                        mPort.closeSerialPort();
                    }
                } else {
                    if (timertask != null) {
                        timertask.cancel();
                        timertask = null;
                    }
                }
                // The callback gets the raw text, e.g. "1.25" or "05", not the parsed number.
                mBack.onResponse(goodsWeigh.getText().toString());
                mWeight = 0;
                tempData = "0.000";
                dismiss();
                break;
            case R.id.iv_chose:
                if (MyApplication.IS_ROCK_POS_DEVICE) {
                    if (mPort != null) {
                        mPort.closeSerialPort();
                    }
                } else {
                    if (timertask != null) {
                        timertask.cancel();
                        timertask = null;
                    }
                }
                // No callback on close; the reset values let the next weighing accept a reading
                // equal to the last one.
                tempData = "0.000";
                mWeight = 0;
                dismiss();
                break;

        }
    }

    /**
     * 返回键 关闭
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Releases the weight source the same way as the close button, then lets Dialog
                // run its default back handling.
                if (MyApplication.IS_ROCK_POS_DEVICE) {
                    if (mPort != null) {
                        mPort.closeSerialPort();
                    }
                } else {
                    if (timertask != null) {
                        timertask.cancel();
                        timertask = null;
                    }
                }
                mWeight = 0;
                tempData = "0.000";
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 点击空白 关闭
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Releases the weight source when the touch is outside the window; super still handles
        // cancel-on-touch-outside, enabled in onCreate.
        if (isOutOfBounds(getContext(), event)) {
            if (MyApplication.IS_ROCK_POS_DEVICE) {
                if (mPort != null) {
                    mPort.closeSerialPort();
                }
            } else {
                if (timertask != null) {
                    timertask.cancel();
                    timertask = null;
                }
            }
            mWeight = 0;
            tempData = "0.000";
        }
        return super.onTouchEvent(event);
    }

    /**
     * 按着数字键盘
     */
    public void pressNumberButton(String number) {
        String w = goodsWeigh.getText().toString();
        // The branches are checked in order; only the last one appends. Text starting with "."
        // resets to "0" and drops the key.
        if (w.startsWith(".")) {
            goodsWeigh.setText("0");
        } else if (w.startsWith("0") && goodsWeigh.getText().toString().length() > 1 && !goodsWeigh.getText().toString().contains(".")) {
            goodsWeigh.setText("0");
        } else if (goodsWeigh.getText().toString().contains(".") && (goodsWeigh.getText().toString().length() - goodsWeigh.getText().toString().indexOf(".")) > 3) {
            goodsWeigh.setText(w);
        } else if (!goodsWeigh.getText().toString().contains(".") && goodsWeigh.getText().toString().length() > 3) {
            goodsWeigh.setText(w);
        } else if (goodsWeigh.getText().toString().contains(".") && goodsWeigh.getText().toString().length() > 6) {
            goodsWeigh.setText(w);
        } else {
            // A second dot is not blocked here, e.g. "1." becomes "1.."; the confirm button
            // rejects it.
            goodsWeigh.append(number + "");
        }


    }

    /**
     * Returns true when the text has more than one '.', e.g. "1..2" is true while "1.2" and "12"
     * are false.
     */
    public static boolean isOnlyPointNumber(String toBeCheck) {
        int count = 0;
        for (int i = 0; i < toBeCheck.length(); i++) {
            char temp = toBeCheck.charAt(i);
            if (temp == '.') {
                count++;
            }
        }
        if (count > 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 弹出
     */
    public String popBack() {
        // Removes the last character and returns it; on empty text returns "" and changes nothing.
        if (!TextUtils.isEmpty(goodsWeigh.getText())) {
            String s = goodsWeigh.getText().toString();
            goodsWeigh.setText(s.substring(0, s.length() - 1));
            return s.substring(s.length() - 1, s.length());
        } else {
            return "";
        }
    }

    /**
     * Event coordinates are relative to the window, so a touch counts as outside when it lies past
     * any edge of the decor view by more than the system touch slop.
     */
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }
}
