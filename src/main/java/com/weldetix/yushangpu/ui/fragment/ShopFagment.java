/*
 * Front-desk shell: a left taskbar of image buttons plus one long-lived instance of each page
 * fragment, shown one at a time in fragment_content. onCreated fills the store header, shows only
 * the modules enabled in GetPrintSet and opens a default page. Every page switch goes through
 * onTaskbarClick. It hides every other page, highlights one taskbar button and manages the toggle
 * between the member list and the member counter. Other screens reach pages through the public
 * fragment fields and the showCashierTo helpers.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.kongqw.serialportlibrary.SerialPortManager;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ListMenuBean;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.tools.YSLUtils;
import com.weldetix.yushangpu.ui.Presentation.GuestShowPresentation;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 前台收银: 左侧任务栏 + 右侧各功能页面
 */
public class ShopFagment extends BaseFragment {

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.img_pay_success)
    ImageView imgPaySuccess;
    @BindView(R.id.img_hedimg)
    CircleImageView imgHedimg;
    @BindView(R.id.shop_type_name)
    TextView shopTypeName;
    @BindView(R.id.btn_cashier)
    public ImageView btn_cashier;//收银
    @BindView(R.id.btn_home_set)
    public ImageView btn_home_set;//设置
    @BindView(R.id.btn_member)
    public ImageView btn_member;//会员
    @BindView(R.id.btn_goods)
    public ImageView btn_goods;//商品
    @BindView(R.id.btn_sale)
    public ImageView btn_sale;//销售记录
    @BindView(R.id.btn_consign)
    public ImageView btn_consign;//寄存
    @BindView(R.id.btn_glasses)
    public ImageView btn_glasses;//眼镜
    @BindView(R.id.btn_room)
    public ImageView btn_room;//房台
    @BindView(R.id.btn_oil)
    public ImageView btn_oil;//加油
    /**
     * Toggle shown only in the member area; checked means vipMemberFragment is showing.
     */
    private ToggleButton btn_member_list;//会员列表 / 回到会员台

    /**
     * Each page is created once and passed this shell, so pages can reach one another through
     * these public fields.
     */
    public CashierFragment cashierFragment = new CashierFragment(this);
    public JiesuanBFragment jiesuanBFragment = new JiesuanBFragment(this);
    public VipMemberNewFragment vipMemberNewFragment = new VipMemberNewFragment(this);
    public VipMemberFragment vipMemberFragment = new VipMemberFragment(this);
    public GoodsGroupFragment goodsGroupFragment = new GoodsGroupFragment(this);
    public SaleNewFragment saleNewFragment = new SaleNewFragment(this);
    public ConsignFragment consignFragment = new ConsignFragment(this);
    public GlassesFragment glassesFragment = new GlassesFragment(this);
    public RoomFragment roomFragment = new RoomFragment(this);
    public OilFragment oilFragment = new OilFragment(this);
    public PrintSetFragment printSetFragment = new PrintSetFragment();

    public SerialPortManager mSerialPortManager;//客显

    private List<String> gidList = new ArrayList<>();
    private List<ListMenuBean.DataBean.ResourcesListBean> mResourceList = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fragment_shop;
    }

    @Override
    public void onCreated() {
        tvStoreName.setText(MyApplication.loginBean.getSM_Name());
        // The shop type label uses the type of the first shop in the login's shop list.
        shopTypeName.setText(YSLUtils.getShopTypeName(MyApplication.loginBean.getShopList().get(0).getSM_Type()));
        btn_consign.setVisibility(GetPrintSet.GONSIGN_IS_SHOW ? View.VISIBLE : View.GONE);
        btn_glasses.setVisibility(GetPrintSet.GLASSES_IS_SHOW ? View.VISIBLE : View.GONE);
        btn_room.setVisibility(GetPrintSet.ROOM_IS_SHOW ? View.VISIBLE : View.GONE);
        btn_oil.setVisibility(GetPrintSet.OIL_IS_SHOW ? View.VISIBLE : View.GONE);
        btn_member_list = rootView.findViewById(R.id.btn_member_list);
        // Wired by hand rather than by annotation; it shares the same handler as the taskbar
        // buttons.
        btn_member_list.setOnClickListener(this::onTaskbarClick);

        //默认进入收银页面
        if (GetPrintSet.OIL_IS_SHOW) {
            onTaskbarClick(btn_oil);
        } else if (GetPrintSet.ROOM_IS_SHOW) {
            onTaskbarClick(btn_room);
        } else if (GetPrintSet.GLASSES_IS_SHOW) {
            onTaskbarClick(btn_glasses);
        } else {
            onTaskbarClick(btn_cashier);
        }
    }

    @OnClick({R.id.btn_cashier, R.id.btn_home_set, R.id.btn_member, R.id.btn_goods, R.id.btn_sale, R.id.btn_consign, R.id.btn_glasses, R.id.btn_room, R.id.btn_oil})
    public void onTaskbarClick(View view) {
        // Every page that can sit in the content area. Any page that is not the chosen one and is
        // showing gets hidden, including jiesuanBFragment, which has no taskbar button.
        BaseFragment[] all = {cashierFragment, jiesuanBFragment, vipMemberNewFragment, vipMemberFragment, goodsGroupFragment,
                saleNewFragment, consignFragment, glassesFragment, roomFragment, oilFragment, printSetFragment};
        BaseFragment show = null;
        switch (view.getId()) {
            case R.id.btn_cashier:
                show = cashierFragment;
                break;
            case R.id.btn_home_set:
                show = printSetFragment;
                break;
            case R.id.btn_member:
                show = vipMemberNewFragment;
                break;
            case R.id.btn_member_list://会员区: 会员列表与会员台切换
                // The toggle picks between the two member pages. view is then swapped to
                // btn_member so the member button stays highlighted and the toggle stays visible.
                show = btn_member_list.isChecked() ? vipMemberFragment : vipMemberNewFragment;
                view = btn_member;
                break;
            case R.id.btn_goods:
                show = goodsGroupFragment;
                break;
            case R.id.btn_sale:
                show = saleNewFragment;
                break;
            case R.id.btn_consign:
                show = consignFragment;
                break;
            case R.id.btn_glasses:
                show = glassesFragment;
                break;
            case R.id.btn_room:
                show = roomFragment;
                break;
            case R.id.btn_oil:
                show = oilFragment;
                break;
        }
        for (BaseFragment fragment : all) {
            if (fragment != show && fragment.isShow()) {
                fragment.hide();
            }
        }
        // Exactly one taskbar button ends up selected: the one matching view. btn_member counts as
        // selected for the toggle too.
        ImageView[] buttons = {btn_cashier, btn_home_set, btn_member, btn_goods, btn_sale, btn_consign, btn_glasses, btn_room, btn_oil};
        for (ImageView button : buttons) {
            button.setSelected(button == view);
        }
        btn_member_list.setVisibility(view == btn_member ? View.VISIBLE : View.GONE);
        // The toggle's checked state is realigned with the page actually shown; for example,
        // pressing btn_member unchecks it.
        btn_member_list.setChecked(show == vipMemberFragment);
        show.show(this, R.id.fragment_content);
        //会员台和会员列表的布局各有一个fragment_vip_content, 会员子页面放进先找到的那个: 隐藏的页面排到后面
        rootView.post(() -> {
            for (BaseFragment fragment : all) {
                if (!fragment.isShow() && fragment.getView() != null) ((ViewGroup) fragment.getView().getParent()).bringChildToFront(fragment.getView());
            }
        });
    }

    @OnClick({R.id.subsidiary_fragment, R.id.rl_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_out://退出
                // Exit reuses the host activity's click handler for its btn_exit view.
                homeActivity.onClick(homeActivity.findViewById(R.id.btn_exit));
                break;
            case R.id.subsidiary_fragment://副屏
                GuestShowPresentation.showGuest(getActivity());
                break;
        }
    }

    //从会员进入收银的会员充次
    public void showCashierToHycc(String card) {
        // The cashier page is shown first, so the call below acts on the visible page.
        onTaskbarClick(btn_cashier);
        cashierFragment.showHycc(card);
    }

    //从会员进入收银的计次消费
    public void showCashierToJcxf(String card) {
        onTaskbarClick(btn_cashier);
        cashierFragment.showJcxf(card);
    }

    /**
     * Both setters only store the list reference; nothing else in this class reads either list.
     */
    public void setGidList(List<String> gidList) {
        this.gidList = gidList;
    }

    public void setmResourceList(List<ListMenuBean.DataBean.ResourcesListBean> mResourceList) {
        this.mResourceList = mResourceList;
    }
}
