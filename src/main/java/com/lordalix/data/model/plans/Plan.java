package com.lordalix.data.model.plans;

public class Plan {
}
