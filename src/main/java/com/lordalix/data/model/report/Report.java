package com.lordalix.data.model.report;

public class Report {
}
