package com.lordalix.ui.player.activities;

public class EasyPlexMainPlayer extends EasyPlexPlayerActivity {
}
