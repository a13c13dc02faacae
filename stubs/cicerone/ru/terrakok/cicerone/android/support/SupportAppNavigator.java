package ru.terrakok.cicerone.android.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedList;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Stand-in for SupportAppNavigator of ru.terrakok.cicerone:cicerone 5, which no registry here
 * serves. Applies the commands to the activity's FragmentManager: each screen's fragment goes in
 * the container, and each back stack entry is named by its screen key.
 */
public class SupportAppNavigator implements Navigator {

    protected final FragmentActivity activity;
    protected final FragmentManager fragmentManager;
    protected final int containerId;
    // The names of the back stack entries, oldest first.
    protected LinkedList<String> localStackCopy = new LinkedList<>();

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this(activity, activity.getSupportFragmentManager(), containerId);
    }

    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        localStackCopy = new LinkedList<>();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (Command command : commands) {
            applyCommand(command);
        }
    }

    protected void applyCommand(Command command) {
        if (command instanceof Forward) {
            fragmentForward((Forward) command);
        } else if (command instanceof Replace) {
            fragmentReplace((Replace) command);
        } else if (command instanceof BackTo) {
            backTo((BackTo) command);
        } else if (command instanceof Back) {
            fragmentBack();
        }
    }

    protected void fragmentForward(Forward command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        commitFragment(command, screen, true);
    }

    /**
     * Over the root, the screen takes the root's place; over any other screen, it takes that
     * screen's back stack entry.
     */
    protected void fragmentReplace(Replace command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        boolean onBackStack = !localStackCopy.isEmpty();
        if (onBackStack) {
            fragmentManager.popBackStack();
            localStackCopy.removeLast();
        }
        commitFragment(command, screen, onBackStack);
    }

    private void commitFragment(Command command, SupportAppScreen screen, boolean addToBackStack) {
        Fragment fragment = screen.getFragment();
        if (fragment == null) {
            throw new IllegalArgumentException("Screen " + screen.getScreenKey() + " has no fragment");
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupFragmentTransaction(command, fragmentManager.findFragmentById(containerId), fragment, transaction);
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(screen.getScreenKey());
            localStackCopy.add(screen.getScreenKey());
        }
        transaction.commit();
    }

    /**
     * Lets a navigator add transitions or shared elements to the transaction; this one adds none.
     */
    protected void setupFragmentTransaction(Command command, Fragment currentFragment, Fragment nextFragment,
            FragmentTransaction fragmentTransaction) {
    }

    /**
     * Back from the root screen closes the activity.
     */
    protected void fragmentBack() {
        if (!localStackCopy.isEmpty()) {
            fragmentManager.popBackStack();
            localStackCopy.removeLast();
        } else {
            activity.finish();
        }
    }

    /**
     * Pops the back stack down to the screen's entry, or down to the root when the screen is null
     * or not on the stack.
     */
    protected void backTo(BackTo command) {
        String key = command.getScreen() == null ? null : command.getScreen().getScreenKey();
        int index = key == null ? -1 : localStackCopy.indexOf(key);
        if (index == -1) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            localStackCopy.clear();
        } else {
            fragmentManager.popBackStack(key, 0);
            while (localStackCopy.size() > index + 1) {
                localStackCopy.removeLast();
            }
        }
    }
}
