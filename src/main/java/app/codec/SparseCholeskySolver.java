/*
 * Computes a sparse Householder QR of a column-permuted CSC matrix: Householder vectors go into
 * pattern, the upper-triangular factor into factor, and per-column scales into betas. A symbolic
 * phase builds the column elimination tree, its postorder, the column counts of R and the row
 * permutation and size of V. A numeric phase then fills both matrices column by column. Both
 * phases share one IntWorkArray, which is sized in the symbolic phase, so the numeric loop must
 * come after it. betas and work only ever grow, so one solver can be reused across calls.
 */
package app.codec;

import f7.ColumnPermuter;

import g8.PatternWorkspace;

import java.util.Arrays;
import java.util.Objects;

import org.ejml.data.DMatrixSparseCSC;
import org.ejml.data.Matrix;

import r6.ColorConstants;
import t6.IntWorkArray;
import t6.Reflector;
import v3.AppHelper;
import v7.MatrixDecomposer;
import matrix.operation.MatrixOperation;
import c.DoubleMatrixOps;

public final class SparseCholeskySolver implements MatrixDecomposer {
   /**
    * Nonzero pattern and values of V; each column starts with its diagonal row, whose stored value
    * is set to 1.
    */
   public DMatrixSparseCSC pattern = new DMatrixSparseCSC(1, 1, 0);
   /**
    * Upper-triangular R, filled one column at a time with the diagonal entry last.
    */
   public DMatrixSparseCSC factor = new DMatrixSparseCSC(1, 1, 0);
   /**
    * Reflector scale for each column; it is 0 for a column whose values are all zero, so that
    * reflector leaves vectors unchanged.
    */
   public double[] betas = new double[0];
   public int numRows;
   public int numCols;
   public Reflector reflector = new Reflector();
   /**
    * Dense accumulator of length numRows, cleared after each column so the next column starts from
    * zeros.
    */
   public double[] work = new double[0];
   public ColumnPermuter ordering;
   public CholeskySymbolic symbolic = new CholeskySymbolic();
   public IntWorkArray workspace = new IntWorkArray();
   public boolean factored = false;
   /**
    * Set when any column of the current factorization has only zero values, which also gives a
    * zero diagonal in R.
    */
   public boolean singular;

   /**
    * The symbolic analysis writes into the same workspace instance that the numeric loop later
    * reads through this.workspace.
    */
   public SparseCholeskySolver(MatrixOperation<DMatrixSparseCSC> alg) {
      this.ordering = new ColumnPermuter(alg);
      this.symbolic.workspace = this.workspace;
   }

   @Override
   public final boolean factorMatrix(Matrix A) {
      // Any Matrix that is not a DMatrixSparseCSC fails this cast with ClassCastException.
      return this.factor((DMatrixSparseCSC)A);
   }

   /**
    * Returns false, leaving factored unchanged, only when the structural check below fails;
    * otherwise it fills pattern, factor and betas and returns true.
    */
   public final boolean factor(DMatrixSparseCSC orig) {
      DMatrixSparseCSC A = this.ordering.apply(orig);

      // structural analysis: sizes and work arrays
      CholeskySymbolic s = this.symbolic;
      s.matrix = A;
      int rows = A.numRows;
      s.rows = rows;
      int cols = A.numCols;
      s.cols = cols;
      // Workspace layout: [0, rows) holds next links per row, then cols-sized regions for queue
      // heads, queue tails and queue counts, which is why the workspace is reshaped to 3 * cols +
      // rows.
      s.headOffset = rows;
      // rowPermutation needs rows + cols slots because V can gain extra rows for columns that have
      // no row of their own.
      int permLength = s.tailOffset = rows + cols;
      s.queueCountOffset = cols * 2 + rows;
      // All five arrays are reallocated together, but only when parent or leftmost is too short.
      if (s.parent.length < cols || s.leftmost.length < rows) {
         s.parent = new int[cols];
         s.post = new int[cols];
         s.rowPermutation = new int[permLength];
         s.columnCounts = new int[cols];
         s.leftmost = new int[rows];
      }
      s.workspace.reshape(cols * 3 + rows);

      // column elimination tree of A
      int[] tree = s.parent;
      IntWorkArray treeWork = s.workspace;
      int treeRows = A.numRows;
      int treeCols = A.numCols;
      if (tree.length < treeCols) {
         throw new IllegalArgumentException("parent must be of length N");
      }
      // The first treeCols entries are path-compressed ancestors of columns; the next treeRows
      // entries record, for each row, the last column in which that row appeared.
      int[] ancestor = ColorConstants.adjust(treeWork, treeRows + treeCols);
      for (int r = 0; r < treeRows; r++) {
         ancestor[treeCols + r] = -1;
      }
      for (int treeCol = 0; treeCol < treeCols; treeCol++) {
         tree[treeCol] = -1;
         ancestor[treeCol] = -1;
         int treeEnd = A.col_idx[treeCol + 1];
         for (int p = A.col_idx[treeCol]; p < treeEnd; p++) {
            int prevIdx = A.nz_rows[p] + treeCols;
            int nextNode;
            // Walks up from the row's previous column and points every visited node at treeCol; a
            // node with no ancestor becomes a child of treeCol. Example: if row 0 appears in
            // columns 0 and 2, then at column 2 the walk starts at node 0 and sets tree[0] = 2. A
            // parent always has a larger index than its child.
            for (int node = ancestor[prevIdx]; node != -1 && node < treeCol; node = nextNode) {
               nextNode = ancestor[node];
               ancestor[node] = treeCol;
               if (nextNode == -1) {
                  tree[node] = treeCol;
                  break;
               }
            }
            ancestor[prevIdx] = treeCol;
         }
      }

      // postorder of the elimination tree
      int n = s.cols;
      int[] post = s.post;
      IntWorkArray postWork = s.workspace;
      if (tree.length < n) {
         throw new IllegalArgumentException("parent must be at least of length N");
      }
      if (post.length < n) {
         throw new IllegalArgumentException("post must be at least of length N");
      }
      // pw holds the first child of each node in [0, n), the next sibling in [n, 2n), and a DFS
      // stack in [2n, 3n).
      int[] pw = ColorConstants.adjust(postWork, n * 3);
      for (int node = 0; node < n; node++) {
         pw[node] = -1;
      }
      // Nodes are pushed in decreasing order onto the head of their parent's list, so each child
      // list ends up in increasing order.
      for (int node = n - 1; node >= 0; node--) {
         if (tree[node] != -1) {
            pw[n + node] = pw[tree[node]];
            pw[tree[node]] = node;
         }
      }
      int postIndex = 0;
      for (int root = 0; root < n; root++) {
         if (tree[root] == -1) {
            int stackOffset = n * 2;
            pw[stackOffset] = root;
            int stackTop = 0;
            // Iterative DFS: a node is emitted only after all its children have been consumed, so
            // every child comes before its parent in post.
            while (stackTop >= 0) {
               int node = pw[stackOffset + stackTop];
               int child = pw[node];
               if (child == -1) {
                  stackTop--;
                  post[postIndex] = node;
                  postIndex++;
                  continue;
               }
               // Advancing the head to the next sibling consumes the child, so it is not pushed
               // again.
               pw[node] = pw[n + child];
               stackTop++;
               pw[stackOffset + stackTop] = child;
            }
         }
      }

      // column counts of R
      PatternWorkspace counter = s.columnCounter;
      DMatrixSparseCSC countMatrix = s.matrix;
      int[] postOrder = s.post;
      int[] counts = s.columnCounts;
      Objects.requireNonNull(counter);
      int countsLength = counts.length;
      int countCols = countMatrix.numCols;
      if (countsLength < countCols) {
         throw new IllegalArgumentException("counts must be at least of length A.numCols");
      }
      int countRows = counter.rows = countMatrix.numRows;
      counter.cols = countCols;
      // Four cols-sized regions hold the ancestor, maxfirst, prevleaf and first arrays; the AᵀA
      // mode adds row-list heads and next links, plus one spare head slot.
      int workLength = countCols * 4 + (counter.useAtA ? countCols + countRows + 1 : 0);
      counter.workArray.reshape(workLength);
      counter.work = counter.workArray.data;
      counter.transposed.reshape(countMatrix.numCols, countMatrix.numRows, countMatrix.nz_length);
      AppHelper.transpose(countMatrix, counter.transposed, counter.workArray);
      Arrays.fill(counter.work, 0, workLength, -1);
      int counterCols = counter.cols;
      counter.maxFirstOffset = counterCols;
      counter.prevLeafOffset = counterCols * 2;
      counter.firstOffset = counterCols * 3;
      int step = 0;
      int colsNow;
      while (true) {
         colsNow = counter.cols;
         if (step >= colsNow) {
            break;
         }
         int node = postOrder[step];
         // A node whose first descendant is still unset when reached in postorder is a leaf and
         // starts with count 1; each walk then marks first for ancestors until it meets one
         // already marked.
         counts[node] = counter.work[counter.firstOffset + node] == -1 ? 1 : 0;
         for (; node != -1; node = tree[node]) {
            int[] firstWork = counter.work;
            int firstIdx = counter.firstOffset + node;
            if (firstWork[firstIdx] != -1) {
               break;
            }
            firstWork[firstIdx] = step;
         }
         step++;
      }
      if (counter.useAtA) {
         DMatrixSparseCSC rowLists = counter.transposed;
         int[] listColIdx = rowLists.col_idx;
         int[] listRows = rowLists.nz_rows;
         counter.headOffset = colsNow * 4;
         counter.nextOffset = colsNow * 5 + 1;
         for (int k = 0; k < counter.cols; k++) {
            // For this pass, work[0, cols) temporarily maps each column to its postorder index; it
            // is reset to identity afterwards.
            counter.work[postOrder[k]] = k;
         }
         for (int row = 0; row < counter.rows; row++) {
            int minCol = counter.cols;
            for (int p = listColIdx[row]; p < listColIdx[row + 1]; p++) {
               minCol = Math.min(minCol, counter.work[listRows[p]]);
            }
            int[] listWork = counter.work;
            int nextIdx = counter.nextOffset + row;
            // Each row is linked into the list of the earliest column, in postorder, that it
            // touches. A row with no entries keeps minCol = cols and lands in the spare slot at 5
            // * cols.
            int headIdx = counter.headOffset + minCol;
            listWork[nextIdx] = listWork[headIdx];
            listWork[headIdx] = row;
         }
      }
      // work[0, cols) now serves as the union-find ancestor array; each node starts as its own
      // root.
      for (int k = 0; k < counter.cols; k++) {
         counter.work[k] = k;
      }
      DMatrixSparseCSC transposed = counter.transposed;
      int[] tColIdx = transposed.col_idx;
      int[] tRows = transposed.nz_rows;
      for (int k = 0; k < counter.cols; k++) {
         int node = postOrder[k];
         if (tree[node] != -1) {
            // Each non-root node starts by subtracting 1 from its parent's count; the leaf tests
            // below add back the real contributions.
            counts[tree[node]]--;
         }
         int row;
         if (counter.useAtA) {
            row = counter.work[counter.headOffset + k];
         } else {
            row = node;
         }
         while (row != -1) {
            for (int p = tColIdx[row]; p < tColIdx[row + 1]; p++) {
               int leaf = tRows[p];
               counter.leafState = 0;
               if (leaf > node) {
                  int[] leafWork = counter.work;
                  int firstIdx = counter.firstOffset + node;
                  int first = leafWork[firstIdx];
                  int maxFirstIdx = counter.maxFirstOffset + leaf;
                  // Node is a new leaf in the row subtree of leaf only if its first descendant
                  // lies after the previous maxfirst; otherwise the entry adds nothing.
                  if (first > leafWork[maxFirstIdx]) {
                     leafWork[maxFirstIdx] = leafWork[firstIdx];
                     int prevLeafIdx = counter.prevLeafOffset + leaf;
                     int prevLeaf = leafWork[prevLeafIdx];
                     leafWork[prevLeafIdx] = node;
                     if (prevLeaf == -1) {
                        counter.leafState = 1;
                     } else {
                        counter.leafState = 2;
                        // find the root of the previous leaf, then compress the path
                        leaf = prevLeaf;
                        // Finds the union-find root of the previous leaf, which is the least
                        // common ancestor; the loop below points the whole path at that root.
                        while (true) {
                           int[] ancestors = counter.work;
                           if (leaf == ancestors[leaf]) {
                              break;
                           }
                           leaf = ancestors[leaf];
                        }
                        int nextLeaf;
                        for (; prevLeaf != leaf; prevLeaf = nextLeaf) {
                           int[] ancestors = counter.work;
                           nextLeaf = ancestors[prevLeaf];
                           ancestors[prevLeaf] = leaf;
                        }
                     }
                  } else {
                     leaf = -1;
                  }
               } else {
                  leaf = -1;
               }
               int state = counter.leafState;
               // State 1 means a first leaf, state 2 a later leaf; both add 1 at node, and a later
               // leaf also subtracts 1 at the common ancestor to undo double counting.
               if (state >= 1) {
                  counts[node]++;
               }
               if (state == 2) {
                  counts[leaf]--;
               }
            }
            if (counter.useAtA) {
               row = counter.work[counter.nextOffset + row];
            } else {
               row = -1;
            }
         }
         // Merges node into its parent's set once node is done, so later find operations reach the
         // parent.
         if (tree[node] != -1) {
            counter.work[node] = tree[node];
         }
      }
      // Ascending index order works because a parent always has a larger index than its child, so
      // each child's count is complete before it is added to its parent.
      for (int k = 0; k < counter.cols; k++) {
         if (tree[k] != -1) {
            counts[tree[k]] += counts[k];
         }
      }
      s.rNonZeros = 0;
      for (int k = 0; k < s.cols; k++) {
         s.rNonZeros += s.columnCounts[k];
      }
      // A total beyond the int range wraps to a negative value, which this check catches.
      if (s.rNonZeros < 0) {
         throw new RuntimeException("Too many elements. Numerical overflow in R counts");
      }

      // leftmost columns, row queues and row permutation for V
      int[] etree = s.parent;
      int[] qw = s.workspace.data;
      int[] leftmost = s.leftmost;
      Arrays.fill(leftmost, 0, s.rows, -1);
      // Scanning columns from high to low leaves leftmost[r] at the smallest column that holds row
      // r, or -1 for an empty row.
      for (int k = s.cols - 1; k >= 0; k--) {
         int[] leftColIdx = s.matrix.col_idx;
         int leftEnd = leftColIdx[k + 1];
         for (int p = leftColIdx[k]; p < leftEnd; p++) {
            leftmost[s.matrix.nz_rows[p]] = k;
         }
      }
      for (int k = 0; k < s.cols; k++) {
         qw[s.headOffset + k] = -1;
         qw[s.tailOffset + k] = -1;
         qw[s.queueCountOffset + k] = 0;
      }
      // Rows are pushed from high to low, so each queue lists rows in ascending order; the first
      // row pushed, the largest, becomes the tail.
      for (int r = s.rows - 1; r >= 0; r--) {
         int leftCol = leftmost[r];
         if (leftCol != -1) {
            if (qw[s.queueCountOffset + leftCol]++ == 0) {
               qw[s.tailOffset + leftCol] = r;
            }
            int headIdx = s.headOffset + leftCol;
            qw[r] = qw[headIdx];
            qw[headIdx] = r;
         }
      }
      Arrays.fill(s.rowPermutation, 0, s.rows, -1);
      s.vNonZeros = 0;
      s.extendedRows = s.rows;
      int queueCol = 0;
      int colsDone;
      while (true) {
         colsDone = s.cols;
         if (queueCol >= colsDone) {
            break;
         }
         int headOffset = s.headOffset;
         int headRow = qw[headOffset + queueCol];
         int vCount = ++s.vNonZeros;
         // A column whose queue is empty gets a new row beyond the original rows, which grows
         // extendedRows and so the height of V.
         if (headRow < 0) {
            headRow = s.extendedRows;
            s.extendedRows = headRow + 1;
         }
         s.rowPermutation[headRow] = queueCol;
         int queueOffset = s.queueCountOffset;
         int countIdx = queueOffset + queueCol;
         // The rows left after taking the head row go to the parent's queue: the tail is linked to
         // the parent's old head, and the counts are added together.
         if (--qw[countIdx] > 0) {
            s.vNonZeros = vCount + qw[countIdx];
            int treeParent = etree[queueCol];
            if (treeParent != -1) {
               int parentCountIdx = queueOffset + treeParent;
               if (qw[parentCountIdx] == 0) {
                  int tailOffset = s.tailOffset;
                  qw[tailOffset + treeParent] = qw[tailOffset + queueCol];
               }
               int tailRow = qw[s.tailOffset + queueCol];
               int parentHeadIdx = headOffset + treeParent;
               qw[tailRow] = qw[parentHeadIdx];
               qw[parentHeadIdx] = qw[headRow];
               qw[parentCountIdx] += qw[countIdx];
            }
         }
         queueCol++;
      }
      int permRow = 0;
      int rowsDone;
      while (true) {
         rowsDone = s.rows;
         if (permRow >= rowsDone) {
            break;
         }
         int[] perm = s.rowPermutation;
         if (perm[permRow] < 0) {
            // Rows never chosen as a pivot are numbered after the columns. Example: with 3 rows
            // and 2 columns, one leftover row gets 2.
            perm[permRow] = colsDone;
            colsDone++;
         }
         permRow++;
      }
      if (s.vNonZeros < 0) {
         throw new RuntimeException("Too many elements. Numerical overflow in V counts");
      }
      boolean structurallyFull;
      check: {
         // The check can fail only when A has fewer rows than columns and one of the first
         // rows-many head slots is empty.
         if (rowsDone < s.cols) {
            for (int r = 0; r < s.rows; r++) {
               if (s.workspace.data[s.headOffset + r] < 0) {
                  structurallyFull = false;
                  break check;
               }
            }
         }
         structurallyFull = true;
      }
      if (!structurallyFull) {
         return false;
      } else {
         this.singular = false;
         // numRows can exceed A.numRows by the extra rows added during the symbolic phase.
         this.numRows = this.symbolic.extendedRows;
         this.numCols = A.numCols;
         if (this.betas.length < this.numCols) {
            this.betas = new double[this.numCols];
         }

         if (this.work.length < this.numRows) {
            this.work = new double[this.numRows];
            int[] temp = new int[this.numRows];
         }

         this.pattern.reshape(this.numRows, this.numCols, this.symbolic.vNonZeros);
         this.factor.reshape(this.numRows, this.numCols, this.symbolic.rNonZeros);
         int[] ws = this.workspace.data;
         // Column col of the factor is read from column iperm[col] of A, or from col itself when
         // there is no operation.
         MatrixOperation operation = (MatrixOperation) this.ordering.operation;
         int[] iperm;
         if (operation == null) {
            iperm = null;
         } else {
            iperm = operation.columnPermutation.data;
         }
         int[] parent = this.symbolic.parent;
         int[] w = this.symbolic.leftmost;
         int[] ref = this.symbolic.rowPermutation;
         // ws[0, numRows) records the last column that visited each node or row; -1 means it has
         // not been visited yet.
         Arrays.fill(ws, 0, this.numRows, -1);
         Arrays.fill(this.work, 0, this.numRows, 0.0D);
         this.factor.nz_length = 0;
         this.pattern.nz_length = 0;

         for(int col = 0; col < this.numCols; ++col) {
            this.factor.col_idx[col] = this.factor.nz_length;
            int start = this.pattern.nz_length;
            this.pattern.col_idx[col] = start;
            // Marking the diagonal as visited stops reach walks at col and keeps row col from
            // being added to V twice.
            ws[col] = col;
            this.pattern.nz_rows[this.pattern.nz_length++] = col;
            int i = iperm == null ? col : iperm[col];

            // reach of column i in the elimination tree, collected on a stack at the end of ws
            int top = this.numCols;
            // The reach is collected on a stack that grows downward from numRows + numCols, giving
            // an order in which every node comes before its tree ancestors.
            int end = A.col_idx[i + 1];
            for(int p = A.col_idx[i]; p < end; ++p) {
               int n2 = w[A.nz_rows[p]];

               int k;
               // Climbs from the row's leftmost column until it meets a node already marked for
               // this column, recording the path in ws[numRows...].
               for(k = 0; ws[n2] != col; n2 = parent[n2]) {
                  ws[k++ + this.numRows] = n2;
                  ws[n2] = col;
               }

               // The path is copied in reverse onto the stack, so the node nearest the leaf is
               // popped first.
               while(k > 0) {
                  ws[--top + this.numRows] = ws[--k + this.numRows];
               }

               // The value is scattered at its permuted row; rows below the diagonal that are not
               // yet marked are added to V's pattern once.
               n2 = ref[A.nz_rows[p]];
               this.work[n2] = A.nz_values[p];
               if (n2 > col && ws[n2] < col) {
                  this.pattern.nz_rows[this.pattern.nz_length++] = n2;
                  ws[n2] = col;
               }
            }

            while(top < this.numCols) {
               int k = ws[this.numRows + top];
               // The reflector of column k is applied to the accumulated column before R(k, col)
               // is read.
               AppHelper.applyHouseholder(this.pattern, k, this.betas[k], this.work);
               this.factor.nz_rows[this.factor.nz_length] = k;
               this.factor.nz_values[this.factor.nz_length] = this.work[k];
               this.work[k] = 0.0D;
               ++this.factor.nz_length;
               // When col is k's parent, the rows of V's column k that are not yet marked join
               // column col's pattern, which grows when full.
               if (parent[k] == col) {
                  int q = this.pattern.col_idx[k];
                  int qEnd = this.pattern.col_idx[k + 1];

                  for(; q < qEnd; ++q) {
                     int j = this.pattern.nz_rows[q];
                     if (ws[j] < col) {
                        if (this.pattern.nz_length >= this.pattern.nz_rows.length) {
                           this.pattern.growMaxLength(2 * this.pattern.nz_length + 1, true);
                        }

                        ws[j] = col;
                        this.pattern.nz_rows[this.pattern.nz_length++] = j;
                     }
                  }

                  this.pattern.col_idx[col + 1] = this.pattern.nz_length;
               }

               ++top;
            }

            // Moves the accumulated values into V's column and clears work, keeping the
            // accumulator zero for the next column.
            for(int k = this.pattern.col_idx[col]; k < this.pattern.nz_length; ++k) {
               this.pattern.nz_values[k] = this.work[this.pattern.nz_rows[k]];
               this.work[this.pattern.nz_rows[k]] = 0.0D;
            }

            this.factor.nz_rows[this.factor.nz_length] = col;
            // Scaling by the largest magnitude keeps the sum of squares from overflowing or
            // underflowing.
            double vii = DoubleMatrixOps.maxAbs(this.pattern.nz_values, start, this.pattern.nz_length - start);
            // An all-zero column gives a zero diagonal and beta 0, so its reflector changes
            // nothing.
            if (vii == 0.0D) {
               this.singular = true;
               this.factor.nz_values[this.factor.nz_length] = 0.0D;
               this.betas[col] = 0.0D;
            } else {
               // Householder vector for the scaled column
               double[] rValues = this.factor.nz_values;
               int rIndex = this.factor.nz_length;
               double[] vValues = this.pattern.nz_values;
               int vLength = this.pattern.nz_length;
               double sum = 0.0D;
               for(int q = start; q < vLength; ++q) {
                  double scaled = vValues[q] / vii;
                  vValues[q] = scaled;
                  sum = scaled * scaled + sum;
               }

               double tau = Math.sqrt(sum);
               // tau takes the sign of the first entry, so u0 = v0 + tau does not cancel.
               if (vValues[start] < 0.0D) {
                  tau = -tau;
               }

               // Example: values [3, 4] give vii 4, scaled [0.75, 1], tau 1.25, u0 2, gamma 1.6, v
               // [1, 0.5] and R diagonal -5, which is minus the norm of [3, 4].
               double u0 = vValues[start] + tau;
               this.reflector.gamma = u0 / tau;
               vValues[start] = 1.0D;
               int q = start;
               while(++q < vLength) {
                  vValues[q] /= u0;
               }

               rValues[rIndex] = -tau * vii;
               this.betas[col] = this.reflector.gamma;
            }

            ++this.factor.nz_length;
         }

         // These close the final column pointers of both matrices; the symbolic counts sized them
         // to hold these totals.
         this.factor.col_idx[this.numCols] = this.factor.nz_length;
         this.pattern.col_idx[this.numCols] = this.pattern.nz_length;
         this.factored = true;
         return true;
      }
   }

   @Override
   public final boolean isComplex() {
      return false;
   }
}
