/*
 * Shares one log file. It builds a content URI through FileProvider and wraps a text/plain SEND
 * intent in a chooser that the fragment starts, or shows a toast when no app can take the intent.
 */
package com.telriro.premiumhelper.ui.settings.secret.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telriro.premiumhelper.PremiumHelper;

import logsmodel.LogFileItem;

import java.io.File;

public final class ShareLogFileClickListener implements View.OnClickListener { // android.view.View$OnClickListener
    public final LogsFragment fragment;
    public final LogFileItem logFile;

    public ShareLogFileClickListener(LogsFragment logsFragment, LogFileItem logFileItem) {
        this.fragment = logsFragment;
        this.logFile = logFileItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String filePath = logFile.filePath;
        LogsFragment logsFragment = fragment;
        Context context = logsFragment.getContext();
        // A fragment without a context cannot build the URI or start activities, so the click is
        // dropped.
        if (context == null) {
            return;
        }
        // The authority is the package name plus a fixed suffix and must match a FileProvider
        // declared in the manifest. getUriForFile throws IllegalArgumentException for files
        // outside its configured paths.
        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".com.telriro.premiumhelper.share", new File(filePath));
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        Intent createChooser = Intent.createChooser(intent, "Share Logs File");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            PremiumHelper.Companion.getClass();
            PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
            // PremiumHelper is told an external activity is starting before startActivity runs.
            premiumHelper.onExternalActivityStarted();
            logsFragment.startActivity(createChooser);
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, "No app available to handle this action", 0).show();
    }
}
