package com.calvera;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher. It shows nothing of its own: when it is created, the Application's lifecycle
 * callback (BaseApplicationRes.registerLifecycleCallbacks) asks for the start permissions, then
 * opens the splash and finishes this activity.
 */
public class StartActivity extends AppCompatActivity {
}
