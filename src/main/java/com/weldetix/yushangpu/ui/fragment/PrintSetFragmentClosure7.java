package com.weldetix.yushangpu.ui.fragment;

import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpParamLoading;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.widget.dialog.NoticeDialog;

class PrintSetFragmentClosure7 extends CallBack {
    final PrintSetFragment fragment;

    PrintSetFragmentClosure7(PrintSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseRes result) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                ImpParamLoading.getAllMessage();
            }
        }.start();
        GetPrintSet.getPrintParamSet();
        NoticeDialog.noticeDialog(fragment.getActivity(), "设置", "打印设置保存成功!", 1, new InterfaceBack() {
            @Override
            public void onResponse(Object in) {
                fragment.i = 0;
            }

            @Override
            public void onErrorResponse(Object in) {
            }
        });
    }
}
