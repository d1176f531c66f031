package com.weldetix.yushangpu.ui.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.model.ImpParamLoading;
import com.weldetix.yushangpu.printutil.GetPrintSet;

class PrintSetFragmentClosure8 extends CallBack {
    final PrintSetFragment fragment;

    PrintSetFragmentClosure8(PrintSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseRes result) {
        this.fragment.homeActivity.dialog.dismiss();
        if (this.fragment.cbLabelAllGroup.isChecked() && this.fragment.mAdapter != null) {
            this.fragment.mAdapter.clearSelectedList();
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                ImpParamLoading.getAllMessage();
            }
        }.start();
        GetPrintSet.getPrintParamSet();
        ToastUtils.showLong("标签设置保存成功!");
    }

    @Override
    public void onErrorResponse(Object in) {
        super.onErrorResponse(in);
        this.fragment.homeActivity.dialog.dismiss();
    }
}
