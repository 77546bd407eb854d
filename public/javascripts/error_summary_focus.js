// Moves focus to the error summary, when the page shows one, so that it is read out first.
(function () {
  var summary = document.querySelector('.error-summary');
  if (summary) {
    summary.focus();
  }
})();
