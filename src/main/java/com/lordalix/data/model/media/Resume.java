package com.lordalix.data.model.media;

public class Resume {
}
