/*
 * Base activity that stores itself as ac and builds a loading dialog in onCreate. Subclasses can
 * use both only after calling super.onCreate.
 */
package com.weldetix.yushangpu.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {

    public Context ac;
    public Dialog dialog;//加载框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ac = this;
        dialog = LoadingDialog.loadingDialog(this, 1);
    }
}
