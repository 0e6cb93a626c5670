/*
 * Sends a request through the inherited execute, either on the caller's thread or inside an
 * AsyncTask. The async path reports start and result through callback a.
 */
package u.upd;

import android.os.AsyncTask;

public class d extends g {
    private static final String a_4 = d.class.getName();

    public d() {
    }

    public f.a send(e request) {
        f response = execute(request, f.class);
        // A null response from execute is reported as FAIL.
        return response == null ? f.a.FAIL : response.a_4;
    }

    public void sendAsync(e request, a callback) {
        try {
            new b(request, callback).execute();
        } catch (Exception e) {
            // If the task cannot be started, the error is logged and FAIL goes straight to the
            // callback, which then never gets the start notice.
            u.upd.b.b(a_4, "", e);
            if (callback != null) {
                callback.a(f.a.FAIL);
            }
        }
    }

    /**
     * The no-argument call comes before the request and the one-argument call carries the result.
     */
    public interface a {
        void a();

        void a(f.a resultCode);
    }

    private class b extends AsyncTask<Integer, Integer, f.a> {
        private e b;
        private a c;

        public b(e request, a callback) {
            this.b = request;
            this.c = callback;
        }

        @Override
        protected void onPreExecute() {
            if (c != null) {
                c.a();
            }
        }

        protected void a(f.a resultCode) {
            if (c != null) {
                c.a(resultCode);
            }
        }

        @Override
        protected f.a doInBackground(Integer... integers) {
            return a(integers);
        }

        @Override
        protected void onPostExecute(f.a resultCode) {
            a(resultCode);
        }

        protected f.a a(Integer... integers) {
            // Runs on the background thread through the outer blocking send.
            return d.this.send(b);
        }
    }

}
