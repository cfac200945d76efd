package com.lordalix.data.model.upcoming;

public class Upcoming {
}
