package ru.terrakok.cicerone;

/**
 * Stand-in for Cicerone of ru.terrakok.cicerone:cicerone 5, which no registry here serves. Joins a
 * router to the holder that its navigator attaches to.
 */
public class Cicerone<T extends Router> {

    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static <T extends Router> Cicerone<T> create(T customRouter) {
        return new Cicerone<>(customRouter);
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.commandBuffer;
    }

    public T getRouter() {
        return router;
    }
}
