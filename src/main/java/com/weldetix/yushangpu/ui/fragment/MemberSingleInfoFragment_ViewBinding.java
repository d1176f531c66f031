/*
 * Wires the fragment's TextView fields to views inside a given root and later releases them. The
 * constructor looks up each id in source and assigns it to the matching field of target. It keeps
 * target so that unbind can null the same fields. unbind may run only once per binding object.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class MemberSingleInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were bound. unbind sets it to null, which also marks this binding as
   * released.
   */
  private MemberSingleInfoFragment target;

  public MemberSingleInfoFragment_ViewBinding(MemberSingleInfoFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to TextView. ButterKnife's
    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted text,
    // if the id is missing or the view has another type. The layout and these fields must
    // therefore stay in step.
    target.tvInfoCard = Utils.findRequiredViewAsType(source, R.id.tv_info_card, "field 'tvInfoCard'", TextView.class);
    target.tvInfoYue = Utils.findRequiredViewAsType(source, R.id.tv_info_yue, "field 'tvInfoYue'", TextView.class);
    target.tvInfoLv = Utils.findRequiredViewAsType(source, R.id.tv_info_lv, "field 'tvInfoLv'", TextView.class);
    target.tvInfoKaikMonery = Utils.findRequiredViewAsType(source, R.id.tv_info_kaik_monery, "field 'tvInfoKaikMonery'", TextView.class);
    target.tvInfoOverTime = Utils.findRequiredViewAsType(source, R.id.tv_info_over_time, "field 'tvInfoOverTime'", TextView.class);
    target.tvInfoEmail = Utils.findRequiredViewAsType(source, R.id.tv_info_email, "field 'tvInfoEmail'", TextView.class);
    target.tvInfoTjCard = Utils.findRequiredViewAsType(source, R.id.tv_info_tj_card, "field 'tvInfoTjCard'", TextView.class);
    target.tvInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_info_address, "field 'tvInfoAddress'", TextView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
    target.tvInfoJifen = Utils.findRequiredViewAsType(source, R.id.tv_info_jifen, "field 'tvInfoJifen'", TextView.class);
    target.tvInfoState = Utils.findRequiredViewAsType(source, R.id.tv_info_state, "field 'tvInfoState'", TextView.class);
    target.tvInfoKaikTime = Utils.findRequiredViewAsType(source, R.id.tv_info_kaik_time, "field 'tvInfoKaikTime'", TextView.class);
    target.tvInfoWx = Utils.findRequiredViewAsType(source, R.id.tv_info_wx, "field 'tvInfoWx'", TextView.class);
    target.tvInfoIdentity = Utils.findRequiredViewAsType(source, R.id.tv_info_identity, "field 'tvInfoIdentity'", TextView.class);
    target.tvInfoKaikaPeople = Utils.findRequiredViewAsType(source, R.id.tv_info_kaika_people, "field 'tvInfoKaikaPeople'", TextView.class);
    target.tvInfoRemark = Utils.findRequiredViewAsType(source, R.id.tv_info_remark, "field 'tvInfoRemark'", TextView.class);
    target.tvInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_info_sex, "field 'tvInfoSex'", TextView.class);
    target.tvInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_info_phone, "field 'tvInfoPhone'", TextView.class);
    target.tvInfoFaceCard = Utils.findRequiredViewAsType(source, R.id.tv_info_face_card, "field 'tvInfoFaceCard'", TextView.class);
    target.tvInfoKaikShop = Utils.findRequiredViewAsType(source, R.id.tv_info_kaik_shop, "field 'tvInfoKaikShop'", TextView.class);
    target.tvInfoBirthday = Utils.findRequiredViewAsType(source, R.id.tv_info_birthday, "field 'tvInfoBirthday'", TextView.class);
    target.tvInfoTel = Utils.findRequiredViewAsType(source, R.id.tv_info_tel, "field 'tvInfoTel'", TextView.class);
    target.tvInfoLabel = Utils.findRequiredViewAsType(source, R.id.tv_info_label, "field 'tvInfoLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberSingleInfoFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views. Any later write through
    // these fields, such as updateData running again, hits a null view until a new binding is
    // made.
    target.tvInfoCard = null;
    target.tvInfoYue = null;
    target.tvInfoLv = null;
    target.tvInfoKaikMonery = null;
    target.tvInfoOverTime = null;
    target.tvInfoEmail = null;
    target.tvInfoTjCard = null;
    target.tvInfoAddress = null;
    target.tvInfoName = null;
    target.tvInfoJifen = null;
    target.tvInfoState = null;
    target.tvInfoKaikTime = null;
    target.tvInfoWx = null;
    target.tvInfoIdentity = null;
    target.tvInfoKaikaPeople = null;
    target.tvInfoRemark = null;
    target.tvInfoSex = null;
    target.tvInfoPhone = null;
    target.tvInfoFaceCard = null;
    target.tvInfoKaikShop = null;
    target.tvInfoBirthday = null;
    target.tvInfoTel = null;
    target.tvInfoLabel = null;
  }
}
