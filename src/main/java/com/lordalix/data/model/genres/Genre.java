package com.lordalix.data.model.genres;

public class Genre {
}
