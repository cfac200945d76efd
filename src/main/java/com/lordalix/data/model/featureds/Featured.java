package com.lordalix.data.model.featureds;

public class Featured {
}
