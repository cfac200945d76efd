package com.lordalix.data.model.networks;

public class Network {
}
