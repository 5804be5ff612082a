package app.badge;

public class BadgeUpdateException extends Exception {
}
