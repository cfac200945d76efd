package com.lordalix.ui.player.activities;

import androidx.appcompat.app.AppCompatActivity;

public abstract class EasyPlexPlayerActivity extends AppCompatActivity {
}
