package com.lordalix.ui.moviedetails;

import androidx.appcompat.app.AppCompatActivity;

public class MovieNotificationLaunchActivity extends AppCompatActivity {
}
