package com.lordalix.ui.animes;

public class AnimeQualityCallback {
}
