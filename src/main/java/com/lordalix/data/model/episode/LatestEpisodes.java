package com.lordalix.data.model.episode;

public class LatestEpisodes {
}
