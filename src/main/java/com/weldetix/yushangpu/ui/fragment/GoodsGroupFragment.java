/*
 * Runs the goods section as a tab container: five text labels each swap a child fragment into
 * goods_fragment_content. A tap goes to onViewClicked, which calls setTextColor to highlight the
 * tapped label and setSelect with a tag. setSelect maps the tag to a position, then hides every
 * child created so far, adds or shows the chosen one, and commits, all in one transaction.
 * Children are created only on first selection and kept in fields, so switching back reuses the
 * same instance, and each child receives the ShopFagment given to this fragment's constructor.
 * onCreated clicks the first label in code, so the container opens on that tab through the same
 * path as a user tap.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldetix.yushangpu.R;

public class GoodsGroupFragment extends BaseFragment {
    @BindView(R.id.goods_list)
    TextView goodsList;
    @BindView(R.id.goods_tc_list)
    TextView goodsTcList;
    @BindView(R.id.goods_rk_list)
    TextView goodsRkList;
    @BindView(R.id.goods_ck_list)
    TextView goodsCkList;
    @BindView(R.id.goods_fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.goods_pd_list)
    TextView goodsPdList;
    /**
     * Held only to be handed to each child fragment's constructor in setSelect.
     */
    private ShopFagment mfg;

    /**
     * Each of these five fields stays null until its tab is first selected; hideFragment and
     * setSelect use null to mean "never added".
     */
    private GoodsNewFragment goodsNewFragment;//商品列表
    private GoodsTcFragment goodsTcFragment;//商品套餐
    private GoodsRkFragment goodsRkFragment;//商品入库
    private GoodsCkFragment goodsCkFragment;//商品出库
    private GoodsStockCheckFragment goodsStockCheckFragment;//商品盘点

    public GoodsGroupFragment(ShopFagment fg) {
        this.mfg = fg;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_goods_group_layout;
    }

    @Override
    public void onCreated() {
        // performClick runs the bound click listener, so the first label is highlighted and its
        // fragment is added just as if the user tapped it.
        goodsList.performClick();
    }

    @Override
    protected void updateData() {
        super.updateData();
    }

    @OnClick({R.id.goods_list, R.id.goods_tc_list,
            R.id.goods_rk_list, R.id.goods_ck_list, R.id.goods_pd_list})
    public void onViewClicked(View view) {
        // Each case highlights its label first and then switches the child; the tag strings passed
        // here must match the cases in setSelect, or nothing is shown.
        switch (view.getId()) {
            case R.id.goods_list:
                setTextColor(goodsList);
                setSelect("SPLB");
                break;
            case R.id.goods_tc_list:
                setTextColor(goodsTcList);
                setSelect("SPTC");
                break;
            case R.id.goods_rk_list:
                setTextColor(goodsRkList);
                setSelect("SPRK");
                break;
            case R.id.goods_ck_list:
                setTextColor(goodsCkList);
                setSelect("SPCK");
                break;
            case R.id.goods_pd_list:
                setTextColor(goodsPdList);
                setSelect("SPPD");
                break;
        }
    }

    /**
     * fragment的页面跳转
     *
     * @param tag
     */
    private void setSelect(String tag) {
        // The child manager nests these fragments inside this one instead of the activity.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding every existing child first leaves only the chosen one visible after commit;
        // without it, earlier tabs would stay stacked in the same FrameLayout.
        hideFragment(transaction);
        // Stays -1 for an unknown tag, so no case below matches and the transaction only hides
        // everything, leaving the container empty. Example: "SPRK" maps to 2, which adds or shows
        // goodsRkFragment.
        int position = -1;
        switch (tag) {
            case "SPLB":
                position = 0;
                break;
            case "SPTC":
                position = 1;
                break;
            case "SPRK":
                position = 2;
                break;
            case "SPCK":
                position = 3;
                break;
            case "SPPD":
                position = 4;
                break;
        }
        switch (position) {
            case 0:
                // The first selection creates and adds the fragment, which is visible once added;
                // later selections only show the kept instance, so it isn't rebuilt.
                if (null == goodsNewFragment) {
                    goodsNewFragment = new GoodsNewFragment(mfg);
                    transaction.add(R.id.goods_fragment_content, goodsNewFragment);
                } else {
                    transaction.show(goodsNewFragment);
                }
                break;
            case 1:
                if (null == goodsTcFragment) {
                    goodsTcFragment = new GoodsTcFragment(mfg);
                    transaction.add(R.id.goods_fragment_content, goodsTcFragment);
                } else {
                    transaction.show(goodsTcFragment);
                }
                break;
            case 2:
                if (null == goodsRkFragment) {
                    goodsRkFragment = new GoodsRkFragment(mfg);
                    transaction.add(R.id.goods_fragment_content, goodsRkFragment);
                } else {
                    transaction.show(goodsRkFragment);
                }
                break;
            case 3:
                if (null == goodsCkFragment) {
                    goodsCkFragment = new GoodsCkFragment(mfg);
                    transaction.add(R.id.goods_fragment_content, goodsCkFragment);
                } else {
                    transaction.show(goodsCkFragment);
                }
                break;
            case 4:
                if (null == goodsStockCheckFragment) {
                    goodsStockCheckFragment = new GoodsStockCheckFragment(mfg);
                    transaction.add(R.id.goods_fragment_content, goodsStockCheckFragment);
                } else {
                    transaction.show(goodsStockCheckFragment);
                }
                break;
        }
        // A single commit applies the hides and the add or show together.
        transaction.commit();

    }

    /**
     * Hides only the children that exist; a null field was never added, so there is nothing to
     * hide.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (null != goodsNewFragment) {
            ft.hide(goodsNewFragment);
        }
        if (null != goodsTcFragment) {
            ft.hide(goodsTcFragment);
        }
        if (null != goodsRkFragment) {
            ft.hide(goodsRkFragment);
        }
        if (null != goodsCkFragment) {
            ft.hide(goodsCkFragment);
        }
        if (null != goodsStockCheckFragment) {
            ft.hide(goodsStockCheckFragment);
        }
    }

    /**
     * 设置被选中的文字按钮的颜色
     *
     * @param view
     */
    private void setTextColor(TextView view) {
        // All five labels are reset to black before the chosen one turns green; the tapped view is
        // one of these five, so coloring it last is what makes it stand out. getActivity() must be
        // non-null, so this needs the fragment attached.
        goodsList.setTextColor(getActivity().getResources().getColor(R.color.color_main_text_black));
        goodsTcList.setTextColor(getActivity().getResources().getColor(R.color.color_main_text_black));
        goodsRkList.setTextColor(getActivity().getResources().getColor(R.color.color_main_text_black));
        goodsCkList.setTextColor(getActivity().getResources().getColor(R.color.color_main_text_black));
        goodsPdList.setTextColor(getActivity().getResources().getColor(R.color.color_main_text_black));
        view.setTextColor(getActivity().getResources().getColor(R.color.color_149f4a));
    }
}
