/*
 * Holds the settings for a model matcher: factories for generators and scorers, a scale, a seed, a
 * retry limit and a pool of Random instances. Workspace bundles the per-run state. Its candidate
 * and best models are created as LinePolar2D_F32 and cast to Model. That cast is unchecked, so a
 * mismatched Model type only fails where a model is used as another type.
 */
package app.ransac;

import fitting.ModelGenerator;
import fitting.ModelMatcher;
import fitting.ModelScorer;

import georegression.struct.line.LinePolar2D_F32;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import model.ModelManager;

import org.norrelor.struct.FastArray;

import util.intlist.Factory;
import util.intlist.IntList;

public final class RansacEstimator<Model,Point> implements ModelMatcher<Model,Point> {
   
   public Factory<ModelGenerator<Model,Point>> modelGenerator;
   public Factory<ModelScorer<Model,Point>> modelScorer;
   
   public ModelManager config;

   public double scale;

   public final FastArray<Random> randoms = new FastArray<>(Random.class);
   public long seed = 123123;
   public int maxRetries = 25;
   public int iterations;

   public Workspace workspace;

   public RansacEstimator(ModelManager config) {
      this.config = config;
      this.scale = 1.0D;
      new LinePolar2D_F32();
   }

   /**
    * As an inner class, Workspace reads the outer fields at construction. modelGenerator and
    * modelScorer must be set before a Workspace is created, and config must be non-null or
    * requireNonNull throws.
    */
   public final class Workspace {
      public ModelGenerator<Model,Point> fitter;
      public ModelScorer<Model,Point> scorer;

      public ArrayList inliers;
      public List<Point> inlierPoints;
      public List<Point> outlierPoints;
      public Model candidate;

      public Model bestModel;
      /**
       * One-element arrays that serve as mutable int holders.
       */
      public int inlierCount[];
      public int count[];
      public IntList stats;
      public Workspace() {
         this.fitter = modelGenerator.newInstance();
         this.scorer = modelScorer.newInstance();
         this.inliers = new ArrayList();
         this.inlierPoints = new ArrayList();
         this.outlierPoints = new ArrayList();
         Objects.requireNonNull(RansacEstimator.this.config);
         this.candidate = (Model) new LinePolar2D_F32();
         Objects.requireNonNull(RansacEstimator.this.config);
          this.bestModel = (Model) new LinePolar2D_F32();
          this.inlierCount = new int[1];
          this.count = new int[1];
          this.stats = new IntList();
      }
   }
}
