package com.lordalix.data.model.credits;

public class Cast {
}
