/*
 * Checks the Robolectric environment: SDK level 35, the app's own strings, and one merged resource
 * table in which the Material library's colorPrimary attribute has the app's id and resolves under
 * AppTheme.
 */
package com.elvalia.artisan.cartoon.photo.editor

import android.app.Application
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)

class EnvironmentTest {

    @Test
    fun runsSdk35WithTheAppsResources() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(35, Build.VERSION.SDK_INT)
        assertEquals("Cartoon Photo Editor", context.getString(R.string.app_name))
        // a library's resource, linked into the same table
        assertEquals(R.attr.colorPrimary, com.google.android.material.R.attr.colorPrimary)
        context.setTheme(R.style.AppTheme)
        // resolveAttribute returns true only when the theme defines the attribute.
        assertEquals(true, context.theme.resolveAttribute(R.attr.colorPrimary, android.util.TypedValue(), true))
    }
}
