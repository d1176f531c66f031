/*
 * Fills a read-only member detail panel from one VipInfoMsg record. Each field is copied into a
 * labelled TextView, balance and points are formatted, dates are trimmed to their day part, and
 * JSON labels are joined into one line. The record arrives through the constructor or setData and
 * is held in infoMsg. updateData reads it, but first calls showAttr, which hides optional rows
 * whose system switch is off. The status row is built in steps, and later checks override earlier
 * ones. The bound TextView fields must be set before updateData runs, because every row is written
 * through them.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.LabelBean;
import com.weldetix.yushangpu.bean.SysSwitchRes;
import com.weldetix.yushangpu.bean.SysSwitchType;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class MemberSingleInfoFragment extends BaseFragment {

    @BindView(R.id.tv_info_card)
    TextView tvInfoCard;
    @BindView(R.id.tv_info_yue)
    TextView tvInfoYue;
    @BindView(R.id.tv_info_lv)
    TextView tvInfoLv;
    @BindView(R.id.tv_info_kaik_monery)
    TextView tvInfoKaikMonery;
    @BindView(R.id.tv_info_over_time)
    TextView tvInfoOverTime;
    @BindView(R.id.tv_info_email)
    TextView tvInfoEmail;
    @BindView(R.id.tv_info_tj_card)
    TextView tvInfoTjCard;
    @BindView(R.id.tv_info_address)
    TextView tvInfoAddress;
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_info_jifen)
    TextView tvInfoJifen;
    @BindView(R.id.tv_info_state)
    TextView tvInfoState;
    @BindView(R.id.tv_info_kaik_time)
    TextView tvInfoKaikTime;
    @BindView(R.id.tv_info_wx)
    TextView tvInfoWx;
    @BindView(R.id.tv_info_identity)
    TextView tvInfoIdentity;
    @BindView(R.id.tv_info_kaika_people)
    TextView tvInfoKaikaPeople;
    @BindView(R.id.tv_info_remark)
    TextView tvInfoRemark;
    @BindView(R.id.tv_info_sex)
    TextView tvInfoSex;
    @BindView(R.id.tv_info_phone)
    TextView tvInfoPhone;
    @BindView(R.id.tv_info_face_card)
    TextView tvInfoFaceCard;
    @BindView(R.id.tv_info_kaik_shop)
    TextView tvInfoKaikShop;
    @BindView(R.id.tv_info_birthday)
    TextView tvInfoBirthday;
    @BindView(R.id.tv_info_tel)
    TextView tvInfoTel;
    @BindView(R.id.tv_info_label)
    TextView tvInfoLabel;


    /**
     * The member record that every row is built from. setData replaces it, and when it is null
     * updateData fills no row.
     */
    private VipInfoMsg infoMsg;

    /**
     * Only stores the record, since no view exists yet at this point; rendering waits for
     * updateData.
     */
    public MemberSingleInfoFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    /**
     * The new record is stored before calling the base class setData, so whatever that call
     * triggers reads the new record rather than the old one.
     */
    public void setData(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;

        super.setData();
    }

    @Override
    public void onCreated() {
        super.onCreated();
    }


    @Override
    protected void updateData() {

        // Runs even when infoMsg is null, so switch-driven hiding happens whether or not a record
        // is present.
        showAttr();

        // Every row below is written only when a record exists. With null, the views keep whatever
        // text the layout or an earlier record left.
        if (infoMsg != null) {
            //会员卡号
            tvInfoCard.setText("会员卡号：" +
                    NullUtils.noNullHandle(infoMsg.getVCH_Card()).toString());
            //用户余额
            tvInfoYue.setText(Html.fromHtml(
                    "<font color=\"#666666\">" + "账户余额：" + "</font>"
                            +
                            Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(infoMsg.getMA_AvailableBalance()).toString()))
            );

            //会员等级
            tvInfoLv.setText("会员等级：" +
                    NullUtils.noNullHandle(infoMsg.getVG_Name()).toString());

            //    开卡费用
            tvInfoKaikMonery.setText(Html.fromHtml(
                    "<font color=\"#666666\">" + "开卡费用：" + "</font>" +
                            NullUtils.noNullHandle(infoMsg.getVCH_Fee()).toString())
            );

            //过期时间
            if (infoMsg.getVIP_IsForver() == 1) {

                // 1 means the card never expires. Any other value falls through to the stored
                // expiry, and if that is empty the row keeps its previous text.
                tvInfoOverTime.setText("过期时间：永久有效");
            } else {
                //过期时间
                if (!TextUtils.isEmpty(infoMsg.getVIP_Overdue())) {
                    String es = infoMsg.getVIP_Overdue();
                    // Keeps only the part before the first space, so a value holding a date and a
                    // time shows just the date. A value with no space is shown whole.
                    String[] ess = es.split(" ");
                    tvInfoOverTime.setText(
                            "过期时间：" + ess[0]
                    );
                }
            }
            //电子邮箱
            tvInfoEmail.setText("电子邮箱：" +
                    NullUtils.noNullHandle(infoMsg.getVIP_Email()).toString());
            //推荐人卡号
            tvInfoTjCard.setText("推荐人卡号：" +
                    NullUtils.noNullHandle(infoMsg.getVIP_Referee()).toString());
            //地址
            tvInfoAddress.setText("地        址：" +
                    NullUtils.noNullHandle(infoMsg.getVIP_Addr()).toString());
            //会员姓名
            tvInfoName.setText("会员姓名：" +
                    NullUtils.noNullHandle(infoMsg.getVIP_Name()).toString());
            //用户积分
            tvInfoJifen.setText(Html.fromHtml(
                    "<font color=\"#666666\">" + "可用积分：" + "</font>" +
                            Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(infoMsg.getMA_AvailableIntegral()).toString()))
            );

            //会员状态
            int state = infoMsg.getVIP_State();
            // Base status comes from VIP_State: 0 is normal, 1 is locked, and any other number is
            // lost. The two checks below can override it, and their order sets priority: a stop
            // period beats the base status, and expiry beats both.
            String string = "";
            switch (state) {
                case 0:
                    string = "正常";
                    break;
                case 1:
                    string = "锁定";
                    break;
                default:
                    string = "挂失";
                    break;
            }


            //停卡时间
            if (!TextUtils.isEmpty(infoMsg.getVIP_StopStartTime()) && !TextUtils.isEmpty(infoMsg.getVIP_StopEndTime())) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    long time1 = simpleDateFormat.parse(infoMsg.getVIP_StopStartTime() + "").getTime();
                    long time2 = simpleDateFormat.parse(infoMsg.getVIP_StopEndTime() + "").getTime();
                    // Formatting the current time and parsing it back drops the milliseconds, so
                    // now is compared at the same second resolution as the stored times.
                    long time3 = simpleDateFormat.parse(simpleDateFormat.format(System.currentTimeMillis())).getTime();
                    // Both bounds are strict, so at exactly the start or end second the card is
                    // not shown as stopped. A parse failure leaves the base status in place.
                    if (time3 > time1 && time3 < time2) {
                        string = "停卡";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }


            //过期时间
            if ((infoMsg.getVIP_IsForver() != 1) && (!TextUtils.isEmpty(infoMsg.getVIP_Overdue()))) {
                // Only the date pattern is used here. DateFormat.parse reads from the start of the
                // text without needing to consume all of it, so a stored value with a trailing
                // time still parses to that day's midnight.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    long time1 = simpleDateFormat.parse(infoMsg.getVIP_Overdue() + "").getTime();
                    // Truncates now to today's midnight. If the card expires today, both values
                    // are equal and the card is not expired; it shows as expired from the next
                    // day.
                    long time2 = simpleDateFormat.parse(simpleDateFormat.format(System.currentTimeMillis())).getTime();
                    if (time2 > time1) {
                        string = "过期";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }


            tvInfoState.setText("会员状态：" + string);


            //开卡日期
            if (!TextUtils.isEmpty(infoMsg.getVCH_CreateTime())) {
                String es = infoMsg.getVCH_CreateTime();
                // Uses the same date-only trimming as the expiry row. Unlike that row, an empty
                // value still writes the label, so stale text from a previous record is cleared.
                String[] ess = es.split(" ");

                tvInfoKaikTime.setText("开卡日期：" + ess[0]);
            } else {
                tvInfoKaikTime.setText("开卡日期：");
            }


            //是否有微信
            if (!TextUtils.isEmpty(infoMsg.getVIP_OpenID())) {
                tvInfoWx.setText("微信会员：已绑定");
            } else {
                tvInfoWx.setText("微信会员：未绑定");

            }


            //身份证号
            tvInfoIdentity.setText("身份证号：" +
                    NullUtils.noNullHandle(infoMsg.getVIP_ICCard()).toString()
            );

            //开卡人员
            tvInfoKaikaPeople.setText("开卡人员：" +
                    NullUtils.noNullHandle(infoMsg.getEM_Name()).toString()
            );

            //备注
            tvInfoRemark.setText("备         注：" +
                    NullUtils.noNullHandle(infoMsg.getVIP_Remark()).toString()
            );

            //性别
            int g = infoMsg.getVIP_Sex();
            // 0, 1 and 2 map to male, female and secret. Any other value leaves the text after the
            // label blank.
            String gs = "";
            if (g == 0) {
                gs = "男";
            } else if (g == 1) {
                gs = "女";
            } else if (g == 2) {
                gs = "保密";
            }


            tvInfoSex.setText("性        别：" +
                    gs
            );


            //手机号
            tvInfoPhone.setText("会员手机：" +
                    CommonUtils.getHidePhone(infoMsg.getVIP_CellPhone())
            );
            //卡面号码
            tvInfoFaceCard.setText("卡面号码：" +
                    NullUtils.noNullHandle(infoMsg.getVIP_FaceNumber()).toString()
            );

            //店铺
            String shopName = "";
            // The shop name comes from the app-wide login bean, not from infoMsg, so every member
            // shows the logged-in shop.
            if (!TextUtils.isEmpty(MyApplication.loginBean.getSM_Name())) {
                shopName = MyApplication.loginBean.getSM_Name();
            }
            tvInfoKaikShop.setText("开卡店铺：" +
                    shopName
            );

            //会员生日
            tvInfoBirthday.setText("会员生日：" +
                    NullUtils.noNullHandle(infoMsg.getVIP_Birthday()).toString()
            );

            //固定电话
            tvInfoTel.setText("固定电话：" +
                    NullUtils.noNullHandle(infoMsg.getVIP_FixedPhone()).toString()
            );

            //开卡标签
            StringBuilder tags = new StringBuilder();
            // VIP_Label holds a JSON array that Gson parses into LabelBean objects. Only each item
            // name is shown.
            if (!TextUtils.isEmpty(infoMsg.getVIP_Label())) {
                Type type = new TypeToken<List<LabelBean>>() {

                }.getType();

                Gson gson = new Gson();
                List<LabelBean> labelBeanList = gson.fromJson(infoMsg.getVIP_Label(), type);

                if (labelBeanList != null) {
                    for (int i = 0; i < labelBeanList.size(); i++) {

                        // A separator follows every name except the last, so names A, B and C
                        // become "A、B、C" with no trailing mark. An empty or null list leaves only
                        // the label.
                        if (i == labelBeanList.size() - 1) {

                            tags.append(labelBeanList.get(i).getItemName());

                        } else {
                            tags.append(labelBeanList.get(i).getItemName() + "、");
                        }
                    }
                }

            }

            tvInfoLabel.setText("开卡标签：" +
                    tags
            );

        }

    }

    /**
     * Each optional row is hidden when its system switch state is 0. Views are only ever set to
     * GONE here, never back to VISIBLE, so a hidden row stays hidden for that view even if a later
     * call finds the switch on.
     */
    private void showAttr() {
        if (SysSwitchRes.getSwitch(SysSwitchType.T451.getV()).getSS_State() == 0) {
            tvInfoBirthday.setVisibility(View.GONE);
        }

        if (SysSwitchRes.getSwitch(SysSwitchType.T452.getV()).getSS_State() == 0) {
            tvInfoEmail.setVisibility(View.GONE);
        }

        if (SysSwitchRes.getSwitch(SysSwitchType.T453.getV()).getSS_State() == 0) {
            tvInfoIdentity.setVisibility(View.GONE);
        }

        SysSwitchRes.getSwitch(SysSwitchType.T454.getV()).getSS_State();


        if (SysSwitchRes.getSwitch(SysSwitchType.T455.getV()).getSS_State() == 0) {
            tvInfoTel.setVisibility(View.GONE);
        }

        if (SysSwitchRes.getSwitch(SysSwitchType.T456.getV()).getSS_State() == 0) {
            tvInfoKaikaPeople.setVisibility(View.GONE);
        }

        if (SysSwitchRes.getSwitch(SysSwitchType.T457.getV()).getSS_State() == 0) {
            tvInfoLabel.setVisibility(View.GONE);
        }

        if (SysSwitchRes.getSwitch(SysSwitchType.T458.getV()).getSS_State() == 0) {
            tvInfoAddress.setVisibility(View.GONE);
        }


        if (SysSwitchRes.getSwitch(SysSwitchType.T459.getV()).getSS_State() == 0) {
            tvInfoRemark.setVisibility(View.GONE);
        }


        if (SysSwitchRes.getSwitch(SysSwitchType.T208.getV()).getSS_State() == 0) {
            tvInfoFaceCard.setVisibility(View.GONE);
        }
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_member_single_info;
    }
}
