package com.lordalix.data.model.suggestions;

public class Suggest {
}
