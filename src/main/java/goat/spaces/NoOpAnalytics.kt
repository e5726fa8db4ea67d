package goat.spaces

// Relies entirely on the interface's default implementations.
class NoOpAnalytics : Analytics
