package com.lordalix.data.local.entity;

public class Stream {
}
