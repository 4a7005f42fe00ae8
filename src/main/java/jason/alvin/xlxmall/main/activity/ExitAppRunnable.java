/*
 * Ends the whole process with System.exit(0) after a 500 ms pause. If the sleeping thread is
 * interrupted, the exit is skipped and only a stack trace is printed.
 */
package jason.alvin.xlxmall.main.activity;

class ExitAppRunnable implements Runnable {
    final ExitAppDialogListener dialogListener;

    ExitAppRunnable(ExitAppDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            System.exit(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
