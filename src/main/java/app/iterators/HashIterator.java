package app.iterators;

import gnu.trove.impl.hash.TPrimitiveHash;

import iteration.ElementIterator;

import java.io.Serializable;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import kotlinx.coroutines.z_2;

import org.ejml.data.DMatrixRMaj;
import org.ejml.data.FMatrixRMaj;
import org.ejml.data.Matrix;

import solver.MatrixSolver;

import util.ArrayUtil;

/**
 * <p>Either an iterator over a Trove primitive hash or an in-place matrix inverter, depending on the
 * constructor used. The iterator walks the slots from the end towards the start and fails when the
 * collection's size changes other than through {@link #remove()}.</p>
 */
public abstract class HashIterator implements MatrixSolver, ElementIterator {
    /**
     * the matrix precision: 1 for double, anything else for float
     */
    public final int kind;
    /**
     * the collection being iterated over, or the matrix set by setTargetDouble/setTargetFloat
     */
    public Serializable target;
    /**
     * the number of elements in this collection at creation time, or the row count of the matrix
     */
    public int _expectedSize;
    /**
     * the index used for iteration, or the column count of the matrix
     */
    public int _index;

    public HashIterator(int kind) {
        this.kind = kind;
    }

    /**
     * Create an instance of TIterator over the values of the TPrimitiveHash.
     *
     * @param hash the <tt>THash</tt> we will be iterating over.
     */
    public HashIterator(TPrimitiveHash hash) {
        // kind never changes; only 1 selects the double path in applyInPlace.
        this.kind = 0;
        this.target = hash;
        this._expectedSize = hash.size();
        // Starting at capacity lets nextIndex pre-decrement and reach every slot down to 0.
        this._index = ((TPrimitiveHash) this.target).capacity();
    }

    /**
     * Tells whether another element remains, without moving the iterator.
     * @return if next element exists
     */
    @Override
    public final boolean hasNext() {
        // Also throws ConcurrentModificationException when the size no longer matches.
        return nextIndex() >= 0;
    }

    /**
     * Advances the iterator to the next position; throws NoSuchElementException if the collection has been exhausted.
     */
    public final void advance() {
        _index = nextIndex();
        if (_index < 0) {
            throw new NoSuchElementException();
        }
    }

    /**
     * Advances the iterator to the next position, returning -1 when no next element is found.
     * @return the next index in the TPrimitiveHash
     */
    public final int nextIndex() {
        if (_expectedSize != ((TPrimitiveHash) target).size()) {
            throw new ConcurrentModificationException();
        }

        // Slots whose state is not FULL are skipped.
        final byte[] states = ((TPrimitiveHash) this.target)._states;
        int i = this._index;
        // Ends at -1 when no FULL slot lies below the current index, which callers read as
        // exhausted.
        while (i-- > 0 && states[i] != TPrimitiveHash.FULL) {
        }

        return i;
    }

    /**
     * Removes the last entry returned by the iterator. Invoking this method more than once for a single entry will leave the collection
     * in an inconsistent state.
     */
    @Override
    public void remove() {
        // Checking first means a stale iterator removes nothing.
        if (_expectedSize != ((TPrimitiveHash) target).size()) {
            throw new ConcurrentModificationException();
        }

        // physically remove the old element by its index
        try {
            ((TPrimitiveHash) this.target).tempDisableAutoCompaction();
            ((TPrimitiveHash) this.target).removeAt(_index);
        } finally {
            ((TPrimitiveHash) this.target).reenableAutoCompaction(false);
        }

        // Keeps the expected size in step with this one removal, so the next size check still
        // passes.
        _expectedSize--;
    }

    @Override
    public void applyInPlace(Matrix A) {
        // Any kind other than 1, including 0 from the hash constructor, casts A to FMatrixRMaj.
        switch (kind) {
            case 1:
                invertDouble((DMatrixRMaj) A);
                return;
            default:
                invertFloat((FMatrixRMaj) A);
                return;
        }
    }

    public void invertDouble(DMatrixRMaj A_inv) {
        DMatrixRMaj A = (DMatrixRMaj) target;
        if( A == null )
            throw new RuntimeException("Must call setA() first");
        // Only the shapes are compared.
        if( A.numRows != A_inv.numRows || A.numCols != A_inv.numCols ) {
            throw new IllegalArgumentException("A and A_inv must have the same dimensions");
        }

        z_2.t0(A_inv);
        solve(A_inv,A_inv);
    }

    public void invertFloat(FMatrixRMaj A_inv) {
        FMatrixRMaj A = (FMatrixRMaj) target;
        if( A == null )
            throw new RuntimeException("Must call setA() first");
        if( A.numRows != A_inv.numRows || A.numCols != A_inv.numCols ) {
            throw new IllegalArgumentException("A and A_inv must have the same dimensions");
        }

        // A_inv is reset to identity before solve uses it as both input and output; its old
        // contents are lost.
        ArrayUtil.setIdentity(A_inv);
        solve(A_inv,A_inv);
    }

    public final void setTargetDouble(DMatrixRMaj A) {
        target = A;
        // Reuses the iteration fields for rows and columns; afterwards nextIndex fails its hash
        // cast.
        _expectedSize = A.numRows;
        _index = A.numCols;
    }

    public final void setTargetFloat(FMatrixRMaj A) {
        target = A;
        _expectedSize = A.numRows;
        _index = A.numCols;
    }
}
