package com.lordalix.ui.animes;

import androidx.appcompat.app.AppCompatActivity;

public class AnimeDetailsActivity extends AppCompatActivity {
    public static class EpisodesObserver {}
    public static class StreamObserver {}
    public static class AnimeDetailsObserver {}
}
