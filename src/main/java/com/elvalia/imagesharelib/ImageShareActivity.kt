/*
 * Shows one ImageShareFragment for the file path in the launching intent and points the fragment's
 * home and optional-action callbacks at this activity; getIntent builds that intent.
 */
package com.elvalia.imagesharelib

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.common_libs.base.BaseActivity
import com.elvalia.imagesharelib.databinding.ActivityImageShareBinding

/**
 * Hosts the share screen for one file; home goes back to the app's home, the optional action
 * finishes with result 1001.
 */
class ImageShareActivity : BaseActivity() {

    lateinit var binding: ActivityImageShareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_share)

        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added twice; a missing extra gives an empty path.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ImageShareFragment
            ?: ImageShareFragment.newInstance(intent.getStringExtra(KEY_BUNDLE_FILE_PATH).orEmpty()).also {
                supportFragmentManager.commit { add(R.id.fragmentContainer, it) }
            }
        // Set on each onCreate because a recreated fragment comes with a new ImageShareActions
        // whose callbacks are null.
        fragment.actions.homeAction = ImageShareNavigationLambda(this, 0)
        fragment.actions.finishAction = ImageShareProgressLambda(this, 0)
    }

    companion object {
        const val KEY_BUNDLE_FILE_PATH = "KEY_BUNDLE_FILE_PATH"

        @JvmStatic
        fun getIntent(context: Context, filePath: String): Intent =
            Intent(context, ImageShareActivity::class.java).putExtra(KEY_BUNDLE_FILE_PATH, filePath)
    }
}
