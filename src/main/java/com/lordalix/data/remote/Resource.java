package com.lordalix.data.remote;

public class Resource<T> {
}
