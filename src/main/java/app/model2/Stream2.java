package app.model2;

public class Stream2 {
}
