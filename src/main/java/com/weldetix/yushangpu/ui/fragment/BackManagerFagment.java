/*
 * Hosts the web back office in a WebView and pushes product data to a barcode scale over a serial
 * port. onCreated sets up the WebView, and the show, hide and reload methods return early until it
 * has run. The loaded flag makes showWebView fetch the page only the first time, while
 * reloadWebView always fetches it, with the login token in the address. QTTBDC reads the port and
 * baud rate from preferences, opens the port, writes one text line per product, then closes it.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;
import com.kongqw.serialportlibrary.SerialPortManager;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.tools.PreferenceHelper;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

/**
 * 后台管理: 网页版后台(WebView); 商品同步到条码秤
 */
public class BackManagerFagment extends BaseFragment {

    private WebView webView;
    private View tvHint;
    /**
     * Set on the first load so later showWebView calls keep the current page and its history
     * instead of fetching again.
     */
    private boolean loaded = false;

    @Override
    public int getContentView() {
        return R.layout.fragment_back_manager;
    }

    @Override
    public void onCreated() {
        webView = rootView.findViewById(R.id.web_view);
        tvHint = rootView.findViewById(R.id.tv_web_hint);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this WebView rather than leaving the app; returning true tells WebView
        // the navigation was handled here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    //后台网址(服务器地址, 带登录令牌)
    private String url() {
        // With no login or a null token the address ends with an empty token, e.g. BASE_URL +
        // "/?token=".
        String token = MyApplication.loginBean == null ? "" : MyApplication.loginBean.getUM_Token();
        return HttpAPI.BASE_URL + "/?token=" + (token == null ? "" : token);
    }

    public void showWebView() {
        if (webView == null) {
            return;
        }
        tvHint.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        if (!loaded) {
            loaded = true;
            webView.loadUrl(url());
        }
    }

    public void hideWebView() {
        if (webView == null) {
            return;
        }
        webView.setVisibility(View.GONE);
        // The hint replaces the page only after an offline login; otherwise both are hidden.
        tvHint.setVisibility(MyApplication.offineLogin ? View.VISIBLE : View.GONE);
    }

    public void reloadWebView() {
        if (webView == null) {
            return;
        }
        // Always fetches, and marks the page loaded so a later showWebView does not fetch it a
        // second time.
        loaded = true;
        webView.loadUrl(url());
    }

    //网页能后退时先后退, 返回 false 表示已处理
    public boolean canBackPressed() {
        // Returns false when the WebView stepped back in its own history, so the caller skips its
        // default back handling; true means the caller should handle back itself.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }

    /**
     * 商品同步到条码秤(串口): 每个商品一条 PLU 记录
     */
    public void QTTBDC(List<ShopMsg> list) {
        String port = PreferenceHelper.readString(MyApplication.getContext(), "yunshangpu", "ScalePort", "");
        if (TextUtils.isEmpty(port)) {
            ToastUtils.showLong("请先在设置中设置电子秤");
            return;
        }
        // The baud rate defaults to 9600; a non-numeric stored value makes Integer.parseInt throw
        // before the port is opened.
        String baudRate = PreferenceHelper.readString(MyApplication.getContext(), "yunshangpu", "ScaleBaudRate", "9600");
        SerialPortManager scale = new SerialPortManager();
        if (!scale.openSerialPort(new File(port), Integer.parseInt(baudRate))) {
            ToastUtils.showLong("打开电子秤串口失败");
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            ShopMsg msg = list.get(i);
            // A product without a PLU number gets its 1-based list position, e.g. the third item
            // becomes PLU 3.
            String plu = TextUtils.isEmpty(msg.getPM_PLUNumber()) ? String.valueOf(i + 1) : msg.getPM_PLUNumber();
            // Comma-separated record ending in CRLF with the price at two decimals, e.g.
            // PLU,3,<code>,<name>,12.50, encoded as GBK before sending.
            String line = "PLU," + plu + "," + msg.getPM_Code() + "," + msg.getPM_Name() + "," + String.format("%.2f", msg.getPM_UnitPrice()) + "\r\n";
            scale.sendBytes(line.getBytes(Charset.forName("GBK")));
        }
        scale.closeSerialPort();
        ToastUtils.showLong("已同步" + list.size() + "个商品到电子秤");
    }
}
