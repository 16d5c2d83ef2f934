/*
 * Defines a one-method binder interface that carries a command number and a byte array to a
 * receiver, possibly in another process. Stub.asInterface returns a same-process binder directly
 * and wraps any other binder in Proxy. Proxy packs the arguments into a Parcel and calls transact.
 * On the receiving side, Stub.onTransact checks the interface token, unpacks the arguments in the
 * same order and calls the concrete sendBtMessage. A static fallback implementation, which can be
 * set only once, takes the call when the remote binder reports the code as unhandled.
 */
package com.galvirex.health.base;

/**
 * IBtMessageAidl
 */
public interface IBtMessageAidl extends android.os.IInterface {
    /**
     * Default implementation for IBtMessageAidl.
     */
    class Default implements IBtMessageAidl {
        @Override
        public void sendBtMessage(int cmd, byte[] data) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends android.os.Binder implements IBtMessageAidl {
        /**
         * The proxy writes this token and the stub checks it, so both sides must use the same
         * string or enforceInterface rejects the call.
         */
        private static final java.lang.String DESCRIPTOR = "com.galvirex.health.base.IBtMessageAidl";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it and callers in the same process skip the proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.galvirex.health.base.IBtMessageAidl interface,
         * generating a proxy if needed.
         */
        public static IBtMessageAidl asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IBtMessageAidl))) {
                return ((IBtMessageAidl) iin);
            }
            // Any other binder, including one from a different process, gets a new Proxy on each
            // call.
            return new Proxy(obj);
        }

        @Override public android.os.IBinder asBinder() {
            return this;
        }

        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                // Reads the int and then the byte array, the same order Proxy.sendBtMessage writes
                // them; swapping either side would misread the data.
                case TRANSACTION_sendBtMessage: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    _arg1 = data.createByteArray();
                    this.sendBtMessage(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IBtMessageAidl {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void sendBtMessage(int cmd, byte[] data) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(cmd);
                    _data.writeByteArray(data);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_sendBtMessage, _data, _reply, 0);
                    // A false status means the remote side did not handle the code; the call then
                    // goes to the fallback if one is set, and otherwise falls through to
                    // readException.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendBtMessage(cmd, data);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static IBtMessageAidl sDefaultImpl;
        }

        /**
         * Code of the single transaction; onTransact matches on it and passes any other code to
         * Binder's own handling.
         */
        static final int TRANSACTION_sendBtMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Throws as soon as a fallback is already stored, even if the new argument is null;
         * otherwise stores a non-null argument and returns true, or returns false for null.
         */
        public static boolean setDefaultImpl(IBtMessageAidl impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IBtMessageAidl getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    void sendBtMessage(int cmd, byte[] data) throws android.os.RemoteException;
}
