package com.lordalix.ui.casts;

import androidx.appcompat.app.AppCompatActivity;

public class CastDetailsActivity extends AppCompatActivity {
}
