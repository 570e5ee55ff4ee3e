/*
 * Part of the PermissionX stand-in (not called by the app): the view-less support Fragment that makes
 * the system permission request and the trip to the app settings, and hands the answers back to the
 * PermissionBuilder.
 */
package com.permissionx.guolindev.request;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class InvisibleFragment extends Fragment {
    private static final String TAG = "PermissionXInvisibleFragment";
    private static final int REQUEST_PERMISSIONS = 1;
    private static final int REQUEST_SETTINGS = 2;
    private PermissionBuilder builder;

    static InvisibleFragment of(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        InvisibleFragment fragment = (InvisibleFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new InvisibleFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    void requestNow(PermissionBuilder builder, List<String> permissions) {
        this.builder = builder;
        requestPermissions(permissions.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    void openSettings(PermissionBuilder builder) {
        this.builder = builder;
        startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireActivity().getPackageName(), null)), REQUEST_SETTINGS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS && builder != null) {
            builder.onRequestResult();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SETTINGS && builder != null) {
            builder.finish();
        }
    }
}
