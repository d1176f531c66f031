/*
 * Requests Android runtime permissions through a fluent Builder and reports the result through a
 * granted or a denied callback. start collects the permissions not yet held. If none remain, it
 * reports success at once. Otherwise, when the context is a FragmentActivity, it adds a view-less
 * RequestFragment that asks the system and calls back into the same Builder. Only one callback
 * fires per start, and denial reports a single permission name.
 */
package com.weldetix.yushangpu.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请
 * new PermissionUtils.Builder(context).permission(...).onGranted(...).onDenied(...).start();
 */
public class PermissionUtils {
    private static final String TAG = "PermissionUtils";

    public interface PermissionGranted {
        void onGranted();
    }

    public interface PermissionDenied {
        void onDenied(String permission);
    }

    public static class Builder {
        private Context context;
        /**
         * The empty default means start with no permissions calls onGranted straight away.
         */
        private String[] permissions = new String[0];
        private PermissionGranted granted;
        private PermissionDenied denied;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder permission(String... permissions) {
            // Replaces the earlier set rather than adding to it, so only the last call's
            // permissions are checked.
            this.permissions = permissions;
            return this;
        }

        public Builder onGranted(PermissionGranted granted) {
            this.granted = granted;
            return this;
        }

        public Builder onDenied(PermissionDenied denied) {
            this.denied = denied;
            return this;
        }

        public void start() {
            List<String> need = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    need.add(permission);
                }
            }
            // Already-held permissions produce a synchronous onGranted, before start returns.
            if (need.isEmpty()) {
                granted();
                return;
            }
            if (!(context instanceof FragmentActivity)) {
                // Without a FragmentActivity there is no way to show the request, so the first
                // missing permission is reported as denied without asking.
                denied(need.get(0));
                return;
            }
            //用一个不可见的Fragment申请权限并接收结果
            RequestFragment fragment = new RequestFragment();
            // The Builder and the permissions are set as plain fields, not fragment arguments, so
            // they are lost if the system recreates the fragment.
            fragment.builder = this;
            fragment.permissions = need.toArray(new String[0]);
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, TAG).commitAllowingStateLoss();
        }

        private void granted() {
            if (granted != null) {
                granted.onGranted();
            }
        }

        private void denied(String permission) {
            if (denied != null) {
                denied.onDenied(permission);
            }
        }
    }

    public static class RequestFragment extends Fragment {
        private Builder builder;
        private String[] permissions;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This is the recreated case: with no Builder to answer, the fragment removes itself
            // without requesting.
            if (builder == null) {
                remove();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The fragment detaches itself before reporting, so a callback that starts a new
            // request does not find this one still attached.
            remove();
            // An empty result, as when the request is interrupted, is reported as a denial of the
            // first requested permission.
            if (grantResults.length == 0) {
                builder.denied(this.permissions[0]);
                return;
            }
            // This loop uses the system's array, not the field. It stops at the first refusal, so
            // only one onDenied call is made.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    builder.denied(permissions[i]);
                    return;
                }
            }
            builder.granted();
        }

        private void remove() {
            // commitAllowingStateLoss avoids an exception when removal happens after the activity
            // has saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
