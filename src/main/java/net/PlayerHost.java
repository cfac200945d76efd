package net;

/** The object that app.util.support.MultiFactory's provider case creates anew on each call; it asks for no members. */
public class PlayerHost {
}
