package com.tormeto.abbasitvnew;

import androidx.appcompat.app.AppCompatActivity;

/** Opened by a tile; its content is in no file, so it shows only its title from the manifest. */
public class Season2HindiActivity extends AppCompatActivity {
}
