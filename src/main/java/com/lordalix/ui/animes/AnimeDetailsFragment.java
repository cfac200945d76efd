package com.lordalix.ui.animes;

public class AnimeDetailsFragment {
}
